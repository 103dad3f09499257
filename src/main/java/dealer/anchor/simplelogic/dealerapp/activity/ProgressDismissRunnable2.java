/*
 * Runnable that dismisses the progress dialog of the activity held by the
 * PreviewOrderErrorListener.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ProgressDismissRunnable2 implements Runnable {
    final PreviewOrderErrorListener holder;

    ProgressDismissRunnable2(PreviewOrderErrorListener previewOrderErrorListener) {
        holder = previewOrderErrorListener;
    }

    public void run() {
        holder.owner.progressDialog.dismiss();
    }
}
