/*
 * Dismisses the progress dialog of the activity held by a ComplaintsLoadCallback, packaged as a
 * Runnable for posting to the UI thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissComplaintsDialogRunnable implements Runnable {
    final ComplaintsActivity.ComplaintsLoadCallback outer;

    DismissComplaintsDialogRunnable(ComplaintsActivity.ComplaintsLoadCallback loadCallback) {
        this.outer = loadCallback;
    }

    public void run() {
        this.outer.activity.progressDialog.dismiss();
    }
}
