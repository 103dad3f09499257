/*
 * Resets the owning screen's sub-category list to only the placeholder, refreshes the adapter, and
 * blanks documentSubType and AppState.selectedSubCategory so no earlier choice survives.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ClearSubCategoryRunnable implements Runnable {
    final SubCategoryResponseListener parentHolder;

    ClearSubCategoryRunnable(SubCategoryResponseListener responseListener) {
        this.parentHolder = responseListener;
    }

    @Override
    public void run() {
        this.parentHolder.owner.owner.subCategoryNames.clear();
        // Because the list was cleared first, it ends with exactly one entry, the placeholder.
        this.parentHolder.owner.owner.subCategoryNames.add("Select Sub Category");
        this.parentHolder.owner.owner.subCategoryAdapter.notifyDataSetChanged();
        this.parentHolder.owner.owner.documentSubType = "";
        AppState.selectedSubCategory = "";
    }
}
