/*
 * Dismisses, when run, the progress dialog of the adapter reached through the given
 * FavoriteUpdateTask.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

class DismissDialogTaskF implements Runnable {
    DismissDialogTaskF(OrderListAdapter.FavoriteUpdateTask outer) {
        this.outer = outer;
    }

    final OrderListAdapter.FavoriteUpdateTask outer;
    public void run() {
        outer.adapter.progressDialog.dismiss();
    }
}
