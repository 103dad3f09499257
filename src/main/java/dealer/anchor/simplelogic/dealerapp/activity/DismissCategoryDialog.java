/*
 * When run, dismisses the progress dialog of the Brochures_Category_View that owns the given
 * CategoryFetchTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissCategoryDialog implements Runnable {
    final Brochures_Category_View.CategoryFetchTask outer;

    DismissCategoryDialog(Brochures_Category_View.CategoryFetchTask outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
        outer.outer.progressDialog.dismiss();
    }
}
