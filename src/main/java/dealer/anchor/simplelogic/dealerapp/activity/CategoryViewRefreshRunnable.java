package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.model.Brochure;

import java.util.List;

class CategoryViewRefreshRunnable implements Runnable {
    final Brochures_Category_View.CategoryUserFetchTask categoryView;
    final List<Brochure> rows;

    CategoryViewRefreshRunnable(Brochures_Category_View.CategoryUserFetchTask categoryView, List<Brochure> rows) {
        this.categoryView = categoryView;
        this.rows = rows;
    }

    /**
     * Adds the parsed rows, notifies the category adapter that its data changed, then dismisses
     * the progress dialog.
     */
    public void run() {
        this.categoryView.outer.brochures.addAll(rows);
        this.categoryView.outer.adapter.notifyDataSetChanged();
        this.categoryView.outer.progressDialog.dismiss();
    }
}
