/*
 * Hides the adapter's progress dialog. The delete task posts it after every parse attempt,
 * whichever branch ran, including a JSONException.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.adapter;

    class DismissAfterTaskRunnable
            implements Runnable
    {
        final ProductListAdapter.DeleteProductTask task;

        DismissAfterTaskRunnable(ProductListAdapter.DeleteProductTask paramDeleteProductTask)
        {
            this.task = paramDeleteProductTask;
        }

        public void run()
        {
            this.task.adapter.progressDialog.dismiss();
        }
    }
