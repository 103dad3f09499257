/*
 * Hides the adapter's progress dialog. The delete task posts it right after DeleteResultRunnable
 * on the success path.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.adapter;

class DismissDialogRunnable implements Runnable {
    final ProductListAdapter.DeleteProductTask task;

    DismissDialogRunnable(ProductListAdapter.DeleteProductTask paramDeleteProductTask) {
        this.task = paramDeleteProductTask;
    }

    public void run() {
        this.task.adapter.progressDialog.dismiss();
    }
}
