package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Posted from SchemeDetailsTask. It only calls y on the activity's recycler view.
 */
class SchemeDetailsReloadTask implements Runnable {
    private final Scheme_Details.SchemeDetailsTask task;

    SchemeDetailsReloadTask(Scheme_Details.SchemeDetailsTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.recyclerView.y();
    }
}
