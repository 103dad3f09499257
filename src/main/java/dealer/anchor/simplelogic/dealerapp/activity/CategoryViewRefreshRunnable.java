package dealer.anchor.simplelogic.dealerapp.activity;

class CategoryViewRefreshRunnable implements Runnable {
    final Brochures_Category_View.CategoryUserFetchTask categoryView;

    CategoryViewRefreshRunnable(Brochures_Category_View.CategoryUserFetchTask categoryView) {
        this.categoryView = categoryView;
    }

    /**
     * Notifies the category adapter that its data changed, then dismisses the progress dialog.
     */
    public void run() {
        this.categoryView.outer.adapter.notifyDataSetChanged();
        this.categoryView.outer.progressDialog.dismiss();
    }
}
