/*
 * Runnable that closes the progress dialog of the ComplaintsLoadCallback's outer activity; dialogs
 * must be touched on the main thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ComplaintsDismissRunnable implements Runnable {
    final ComplaintsActivity.ComplaintsLoadCallback complaintsTask;

    ComplaintsDismissRunnable(ComplaintsActivity.ComplaintsLoadCallback complaintsTask) {
        this.complaintsTask = complaintsTask;
    }

    @Override
    public void run() {
        this.complaintsTask.outer.progressDialog.dismiss();
    }
}
