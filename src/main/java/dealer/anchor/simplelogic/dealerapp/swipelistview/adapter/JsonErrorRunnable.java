/*
 * Hides the adapter's progress dialog when the delete response is not valid JSON. It is posted
 * from the task's JSONException handler.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.adapter;

class JsonErrorRunnable implements Runnable {
    final ProductListAdapter.DeleteProductTask task;

    JsonErrorRunnable(ProductListAdapter.DeleteProductTask paramDeleteProductTask) {
        this.task = paramDeleteProductTask;
    }

    public void run() {
        this.task.adapter.progressDialog.dismiss();
    }
}
