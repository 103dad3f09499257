package dealer.anchor.simplelogic.dealerapp.activity;

class OutstandingDetailsRefreshRunnable implements Runnable {
    final OutstandingDetails.OutstandingDetailsTask task;

    OutstandingDetailsRefreshRunnable(OutstandingDetails.OutstandingDetailsTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.progressView.hideShimmerAdapter();
    }
}
