/*
 * Closes the progress dialog of the schemes screen that the download-complete receiver holds, and
 * changes nothing else.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissProgressRunnable2 implements Runnable{
    final DownloadCompleteReceiver owner;

    DismissProgressRunnable2(DownloadCompleteReceiver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.schemes.progressDialog.dismiss();
    }
}
