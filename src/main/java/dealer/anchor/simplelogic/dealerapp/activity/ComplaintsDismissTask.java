/*
 * Runnable that dismisses the progress dialog of the ComplaintsActivity reached through its load
 * callback.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ComplaintsDismissTask implements Runnable {

    final ComplaintsActivity.ComplaintsLoadCallback outer;

    ComplaintsDismissTask(ComplaintsActivity.ComplaintsLoadCallback callback) {
        this.outer = callback;
    }

    @Override
    public void run() {
        this.outer.activity.progressDialog.dismiss();
    }
}
