/*
 * Runnable that dismisses the progress dialog of the Brochures_Category_View screen that owns the
 * given CategoryUserFetchTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissDialogRunnable5 implements Runnable {
    final Brochures_Category_View.CategoryUserFetchTask outer;

    DismissDialogRunnable5(Brochures_Category_View.CategoryUserFetchTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.progressDialog.dismiss();
    }
}
