package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ClearSubCategoryRunnable implements Runnable {
    final SubCategoryResponseListener parentHolder;

    ClearSubCategoryRunnable(SubCategoryResponseListener responseListener) {
        this.parentHolder = responseListener;
    }

    @Override
    public void run() {
        // Clearing first leaves the placeholder as the only entry. Both the screen's selection and
        // the app-wide one are emptied.
        this.parentHolder.owner.brochures.subCategoryNames.clear();
        this.parentHolder.owner.brochures.subCategoryNames.add("Select Sub Category");
        this.parentHolder.owner.brochures.subCategoryAdapter.notifyDataSetChanged();
        this.parentHolder.owner.brochures.documentSubType = "";
        AppState.selectedSubCategory = "";
    }
}
