package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Only closes the progress dialog of the category view's host.
 */
class DismissCategoryDialog implements Runnable {
    final Brochures_Category_View.BrochureCategoryCallback outer;

    DismissCategoryDialog(Brochures_Category_View.BrochureCategoryCallback outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
        outer.outer.progressDialog.dismiss();
    }
}
