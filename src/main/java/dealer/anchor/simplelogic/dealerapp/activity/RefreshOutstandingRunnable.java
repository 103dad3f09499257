package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runs a single call on the activity's recycler view. The list is looked up when run, not when
 * built.
 */
class RefreshOutstandingRunnable implements Runnable {
    final OutstandingDetails.OutstandingDetailsMissing outstandingRef;

    RefreshOutstandingRunnable(OutstandingDetails.OutstandingDetailsMissing outstanding) {
        this.outstandingRef = outstanding;
    }

    @Override
    public void run() {
        outstandingRef.activity.recyclerView.hideShimmerAdapter();
    }
}
