/*
 * Runnable that hides the shimmer placeholder adapter on the Target_List activity, reached through
 * the load task's outer field.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class TargetPostExecuteRunnable implements Runnable {
    final Target_List.TargetsLoadTask owner;

    TargetPostExecuteRunnable(Target_List.TargetsLoadTask targetsloadtask) {
        owner = targetsloadtask;
    }

    @Override
    public void run() {
        owner.outer.shimmerRecyclerView.hideShimmerAdapter();
    }
}
