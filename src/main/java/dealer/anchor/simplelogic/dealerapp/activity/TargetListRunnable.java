/*
 * Hides the target list screen's shimmer placeholder, reached through the load task's outer
 * reference. It touches a view, so it must run on the main thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class TargetListRunnable implements Runnable {
    @Override
    public void run() {
        this.listener.outer.shimmerRecyclerView.hideShimmerAdapter();
    }

    final Target_List.TargetsLoadTask listener;

    TargetListRunnable(final Target_List.TargetsLoadTask paramTargetListTask) {
        this.listener = paramTargetListTask;
    }
}
