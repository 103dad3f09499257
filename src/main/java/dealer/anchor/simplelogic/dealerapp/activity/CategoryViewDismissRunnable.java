/*
 * Dismisses the Brochures_Category_View progress dialog, reached through the fetch task's outer
 * reference, and does nothing else: the brochure list and its adapter are left unchanged.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CategoryViewDismissRunnable implements Runnable {
    final Brochures_Category_View.CategoryUserFetchTask categoryView;

    CategoryViewDismissRunnable(Brochures_Category_View.CategoryUserFetchTask categoryView) {
        this.categoryView = categoryView;
    }

    public void run() {
        this.categoryView.outer.progressDialog.dismiss();
    }
}
