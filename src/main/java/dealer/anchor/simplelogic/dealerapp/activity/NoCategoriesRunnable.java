package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class NoCategoriesRunnable implements Runnable {
    final CategoryResponseListener outer;

    NoCategoriesRunnable(CategoryResponseListener responseListener) {
        this.outer = responseListener;
    }

    public void run() {
        // Leaves exactly one placeholder entry, so the list never shows stale categories; the
        // adapter is refreshed last.
        outer.owner.brochures.primaryCategoryNames.clear();
        outer.owner.brochures.primaryCategoryNames.add("Select Category");
        outer.owner.brochures.documentType = "";
        // The shared selection is cleared together with the document type.
        AppState.selectedCategory = "";

        this.outer.owner.brochures.primaryCategoryAdapter.notifyDataSetChanged();
    }
}
