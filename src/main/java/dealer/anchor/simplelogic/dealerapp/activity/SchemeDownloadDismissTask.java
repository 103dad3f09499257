/*
 * Runnable that SchemeDownloadReceiver uses to close Scheme_EarningSummary's progress dialog once
 * the tracked download succeeds.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class SchemeDownloadDismissTask implements Runnable {
    final SchemeDownloadReceiver receiver;

    SchemeDownloadDismissTask(SchemeDownloadReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        this.receiver.summary.progressDialog.dismiss();
    }
}
