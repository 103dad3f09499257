/*
 * Dismisses the progress dialog of the ComplaintLoadTask's activity when run; its body is the same
 * as ComplaintsDialogDismissRunnable's.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ComplaintsDismissRunnable3 implements Runnable {
    final ComplaintsActivity.ComplaintLoadTask owner;

    ComplaintsDismissRunnable3(ComplaintsActivity.ComplaintLoadTask task) {
        this.owner = task;
    }

    @Override
    public void run() {
        this.owner.activity.progressDialog.dismiss();
    }
}
