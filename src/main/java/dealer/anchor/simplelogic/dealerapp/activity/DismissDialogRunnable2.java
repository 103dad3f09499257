/*
 * Closes the invoices screen's progress dialog, which it reaches through the
 * InvoiceDownloadReceiver it holds.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissDialogRunnable2 implements Runnable {
    final InvoiceDownloadReceiver holder;

    DismissDialogRunnable2(InvoiceDownloadReceiver holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.invoices.progressDialog.dismiss();
    }
}
