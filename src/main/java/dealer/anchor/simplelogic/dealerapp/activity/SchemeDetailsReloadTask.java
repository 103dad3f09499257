package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Posted from SchemeDetailsErrorTask. It only hides the shimmer of the activity's recycler view.
 */
class SchemeDetailsReloadTask implements Runnable {
    private final Scheme_Details.SchemeDetailsErrorTask task;

    SchemeDetailsReloadTask(Scheme_Details.SchemeDetailsErrorTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.recyclerView.hideShimmerAdapter();
    }
}
