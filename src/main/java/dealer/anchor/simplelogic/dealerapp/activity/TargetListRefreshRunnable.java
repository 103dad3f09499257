/*
 * Hides the shimmer placeholder on the Target_List screen's shimmerRecyclerView, reached through
 * the task's outer reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class TargetListRefreshRunnable implements Runnable {
    final Target_List.TargetsLoadTask targetList;

    TargetListRefreshRunnable(Target_List.TargetsLoadTask task) {
        this.targetList = task;
    }

    @Override
    public void run() {
        this.targetList.outer.shimmerRecyclerView.hideShimmerAdapter();
    }
}
