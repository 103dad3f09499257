/*
 * Closes the order preview activity's progress dialog through the task's outer reference, with no
 * check that it is showing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class PreviewProgressDismissTask implements Runnable {
    final PreviewOrderSwipeActivity.PreviewOrderTask previewHolder;

    PreviewProgressDismissTask(PreviewOrderSwipeActivity.PreviewOrderTask holder) {
        this.previewHolder = holder;
    }

    @Override
    public void run() {
        previewHolder.outer.progressDialog.dismiss();
    }
}
