package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.model.Brochure;

import java.util.List;

class RefreshAdapterRunnable implements Runnable {

    final Brochures_Category_View.CategoryFetchTask task;
    final List<Brochure> rows;

    RefreshAdapterRunnable(Brochures_Category_View.CategoryFetchTask task, List<Brochure> rows) {

        this.task = task;
        this.rows = rows;
    }

    @Override
    public void run() {
        // The parsed rows are added and the list redrawn, then the dialog is closed.
        task.outer.brochures.addAll(rows);
        task.outer.adapter.notifyDataSetChanged();
        task.outer.progressDialog.dismiss();
    }
}
