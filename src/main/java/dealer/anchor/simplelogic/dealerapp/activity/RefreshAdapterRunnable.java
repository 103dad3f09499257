package dealer.anchor.simplelogic.dealerapp.activity;

class RefreshAdapterRunnable implements Runnable {

    final Brochures_Category_View.CategoryFetchTask task;

    RefreshAdapterRunnable(Brochures_Category_View.CategoryFetchTask task) {

        this.task = task;
    }

    @Override
    public void run() {
        // The list is redrawn from the already updated data, then the dialog is closed.
        task.outer.adapter.notifyDataSetChanged();
        task.outer.progressDialog.dismiss();
    }
}
