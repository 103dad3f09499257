package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runs a single call on the activity's outstandingList. The list is looked up when run, not when
 * built.
 */
class RefreshOutstandingRunnable implements Runnable {
    final OutstandingDetails.OutstandingTask outstandingRef;

    RefreshOutstandingRunnable(OutstandingDetails.OutstandingTask outstanding) {
        this.outstandingRef = outstanding;
    }

    @Override
    public void run() {
        outstandingRef.activity.outstandingList.hideShimmerAdapter();
    }
}
