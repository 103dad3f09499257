/*
 * Hides the shimmer placeholder on the outstanding-details list, reached from an
 * OutstandingDetailsMissing task through its outer reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class OutstandingRefreshRunnable implements Runnable {

    final OutstandingDetails.OutstandingDetailsMissing outerRef;

    OutstandingRefreshRunnable(OutstandingDetails.OutstandingDetailsMissing outerRef) {
        this.outerRef = outerRef;
    }

    @Override
    public void run() {
        outerRef.outer.recyclerView.hideShimmerAdapter();
    }
}
