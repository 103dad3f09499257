/*
 * Hides the adapter's progress dialog on the UI thread after a delete request fails.
 * DeleteErrorListener posts it before showing its toast.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.adapter;

class DismissProgressRunnable
        implements Runnable
{
    final DeleteErrorListener parent;

    DismissProgressRunnable(DeleteErrorListener paramDeleteErrorListener)
    {
        this.parent = paramDeleteErrorListener;
    }

    public void run()
    {
        this.parent.adapter.progressDialog.dismiss();
    }
}
