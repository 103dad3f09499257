package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runnable owned by the targets load task; it acts on the outer activity's shimmerRecyclerView.
 */
class TargetListRefreshTask implements Runnable {
    final Target_List.TargetsLoadTask owner;

    TargetListRefreshTask(Target_List.TargetsLoadTask targetsloadtask) {
        owner = targetsloadtask;
    }

    @Override
    public void run() {
        owner.outer.shimmerRecyclerView.y();
    }
}
