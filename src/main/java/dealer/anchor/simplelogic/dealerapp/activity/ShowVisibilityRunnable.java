package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Run for SchemeDetailsErrorTask. It only changes the visibility of recyclerView.
 */
class ShowVisibilityRunnable implements Runnable {
    final Scheme_Details.SchemeDetailsErrorTask task;

    ShowVisibilityRunnable(Scheme_Details.SchemeDetailsErrorTask schemeDetailsErrorTask) {
        this.task = schemeDetailsErrorTask;
    }

    @Override
    public void run() {
        this.task.owner.recyclerView.setVisibility(0);
    }
}
