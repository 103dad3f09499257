package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Posted from OutstandingDetailsMissing. It only puts the activity's recycler view back from its placeholder rows.
 */
class OutstandingDetailsReloadTask implements Runnable {
    private final OutstandingDetails.OutstandingDetailsMissing task;

    OutstandingDetailsReloadTask(OutstandingDetails.OutstandingDetailsMissing task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.recyclerView.hideShimmerAdapter();
    }
}
