package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Hides the target list's shimmer placeholder when the owning task runs this.
 */
class TargetListRunnable implements Runnable {
    @Override
    public void run() {
        this.listener.targetList.shimmerRecyclerView.hideShimmer();
    }

    final Target_List.TargetListTask listener;

    TargetListRunnable(final Target_List.TargetListTask paramTargetListTask) {
        this.listener = paramTargetListTask;
    }
}
