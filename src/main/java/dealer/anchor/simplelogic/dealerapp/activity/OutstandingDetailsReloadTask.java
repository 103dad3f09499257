package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Posted from OutstandingDataTask. It only calls y on the activity's recycler view.
 */
class OutstandingDetailsReloadTask implements Runnable {
    private final OutstandingDetails.OutstandingDataTask task;

    OutstandingDetailsReloadTask(OutstandingDetails.OutstandingDataTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.recyclerView.hideShimmerAdapter();
    }
}
