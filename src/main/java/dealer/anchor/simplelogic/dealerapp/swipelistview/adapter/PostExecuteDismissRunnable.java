/*
 * Hides the adapter's progress dialog once the delete task finishes. onPostExecute already runs on
 * the UI thread, so runOnUiThread runs this at once.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.adapter;

    class PostExecuteDismissRunnable
            implements Runnable
    {
        final ProductListAdapter.DeleteProductTask task;

        PostExecuteDismissRunnable(ProductListAdapter.DeleteProductTask paramDeleteProductTask)
        {
            this.task = paramDeleteProductTask;
        }

        public void run()
        {
            this.task.adapter.progressDialog.dismiss();
        }
    }
