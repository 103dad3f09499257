/*
 * Dismisses the progress dialog of the order preview activity reached through the held task's
 * outer reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class PreviewDismissTask implements Runnable {
    final PreviewOrderSwipeActivity.PreviewOrderTask preview;

    PreviewDismissTask(PreviewOrderSwipeActivity.PreviewOrderTask task) {
        this.preview = task;
    }

    @Override
    public void run() {
        preview.outer.progressDialog.dismiss();
    }
}
