/*
 * Ends the shimmer loading state of the outstanding details list by calling hideShimmerAdapter on
 * its recycler view; this must happen on the UI thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class OutstandingDetailsRefreshRunnable implements Runnable {
    final OutstandingDetails.OutstandingDetailsMissing task;

    OutstandingDetailsRefreshRunnable(OutstandingDetails.OutstandingDetailsMissing task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.recyclerView.hideShimmerAdapter();
    }
}
