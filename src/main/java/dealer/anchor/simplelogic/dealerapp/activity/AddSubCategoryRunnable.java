/*
 * Appends the placeholder entry to the owning screen's sub-category list, refreshes its adapter,
 * and blanks both that screen's documentSubType and the shared AppState.selectedSubCategory.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class AddSubCategoryRunnable implements Runnable {
    final SubCategoryResponseListener parentHolder;

    AddSubCategoryRunnable(SubCategoryResponseListener responseListener) {
        this.parentHolder = responseListener;
    }

    @Override
    public void run() {
        // Existing names are kept here; the placeholder is added at the end of whatever the list
        // already holds.
        this.parentHolder.owner.owner.subCategoryNames.add("Select Sub Category");
        this.parentHolder.owner.owner.subCategoryAdapter.notifyDataSetChanged();
        this.parentHolder.owner.owner.documentSubType = "";
        AppState.selectedSubCategory = "";
    }
}
