/*
 * Posted to the UI thread by ErrorToastListener to dismiss the adapter's progress dialog after a
 * failed request.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

class DismissDialogRunnable implements Runnable {
    final ErrorToastListener handler;

    DismissDialogRunnable(ErrorToastListener handler) {
        this.handler = handler;
    }

    public void run() {
        handler.adapter.progressDialog.dismiss();
    }
}
