/*
 * When run, dismisses the progress dialog of the activity behind the ComplaintLoadTask it holds,
 * keeping no other state.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ComplaintsDialogDismissRunnable implements Runnable {
    final ComplaintsActivity.ComplaintLoadTask owner;

    ComplaintsDialogDismissRunnable(ComplaintsActivity.ComplaintLoadTask task) {
        this.owner = task;
    }

    @Override
    public void run() {
        this.owner.activity.progressDialog.dismiss();
    }
}
