/*
 * When run, calls dismissDialogs on the Brochures activity held by the given
 * DownloadCompleteReceiver2.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class StatusRefreshRunnable implements Runnable {
    final DownloadCompleteReceiver2 outer;

    StatusRefreshRunnable(DownloadCompleteReceiver2 outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
        outer.brochures.dismissDialogs();
    }
}
