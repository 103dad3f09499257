package dealer.anchor.simplelogic.dealerapp.activity;

class TargetRefreshRunnable implements Runnable {
    final Target_List.TargetsLoadTask outer;

    TargetRefreshRunnable(Target_List.TargetsLoadTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Only hides the shimmer on the owner's list; the adapter is untouched.
        outer.outer.shimmerRecyclerView.hideShimmerAdapter();
    }
}
