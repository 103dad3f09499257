/*
 * Resets the brochure screen's business category list to the single prompt entry and clears the
 * chosen subcategory, both on the screen and in the static AppState copy.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class CategoryResetRunnable implements Runnable {
    final BusinessUnitResponseListener categoryHolder;

    CategoryResetRunnable(BusinessUnitResponseListener listener) {
        this.categoryHolder = listener;
    }

    public void run() {
        this.categoryHolder.owner.brochures.businessCategoryNames.clear();
        this.categoryHolder.owner.brochures.businessCategoryNames.add("Select Business Category Unit");
        // Tells the adapter the list changed, so the spinner shows only the prompt.
        this.categoryHolder.owner.brochures.businessCategoryAdapter.notifyDataSetChanged();
        this.categoryHolder.owner.brochures.subCategory = "";
        AppState.subCategory = "";
    }
}
