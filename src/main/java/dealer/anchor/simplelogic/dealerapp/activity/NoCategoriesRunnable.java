/*
 * Resets the category list of the activity reached through a CategoryResponseListener. Only the
 * "Select Category" placeholder is left in the names, the document type and shared selected
 * category are emptied, and the adapter is notified last, after the list has changed.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class NoCategoriesRunnable implements Runnable {
    final CategoryResponseListener outer;

    NoCategoriesRunnable(CategoryResponseListener responseListener) {
        this.outer = responseListener;
    }

    public void run() {
        outer.owner.activity.primaryCategoryNames.clear();
        outer.owner.activity.primaryCategoryNames.add("Select Category");
        outer.owner.activity.documentType = "";
        AppState.selectedCategory = "";

        this.outer.owner.activity.primaryCategoryAdapter.notifyDataSetChanged();
    }
}
