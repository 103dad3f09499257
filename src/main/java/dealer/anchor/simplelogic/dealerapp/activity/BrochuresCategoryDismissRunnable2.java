/*
 * Closes the outer Brochures_Category_View's progress dialog when run, reaching it through the
 * stored task's outer reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class BrochuresCategoryDismissRunnable2 implements Runnable {
    final Brochures_Category_View.CategoryUserFetchTask holder;

    BrochuresCategoryDismissRunnable2(Brochures_Category_View.CategoryUserFetchTask brochuresCategoryTask) {
        this.holder = brochuresCategoryTask;
    }

    public void run() {
        this.holder.outer.progressDialog.dismiss();
    }
}
