/*
 * Dismisses the preview-order activity's progress dialog, which is reached through the task's
 * outer reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class PreviewDismissRunnable implements Runnable {
    final PreviewOrderSwipeActivity.PreviewOrderTask host;

    PreviewDismissRunnable(PreviewOrderSwipeActivity.PreviewOrderTask host) {
        this.host = host;
    }

    public void run() {
        this.host.outer.progressDialog.dismiss();
    }
}
