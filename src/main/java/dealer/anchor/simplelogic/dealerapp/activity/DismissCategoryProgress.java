/*
 * Closes the progress dialog of the Brochures_Category_View reached through the given
 * CategoryFetchTask's outer reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissCategoryProgress implements Runnable {
    final Brochures_Category_View.CategoryFetchTask outer;

    DismissCategoryProgress(Brochures_Category_View.CategoryFetchTask outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
        outer.outer.progressDialog.dismiss();
    }
}
