package dealer.anchor.simplelogic.dealerapp.activity;

class InvoicesExportRunnable implements Runnable {
    final Invoices.InvoicesExportTask invoicesTask;

    InvoicesExportRunnable(Invoices.InvoicesExportTask invoicesTask) {
        this.invoicesTask = invoicesTask;
    }

    @Override
    public void run() {
        this.invoicesTask.outer.dismissProgress();
        // exportType 1 exports to gmail and 2 to csv. Any other value only dismisses the progress
        // and re-enables the button.
        if (this.invoicesTask.outer.exportType == 1) {
            this.invoicesTask.outer.exportMode = "gmail";
            this.invoicesTask.outer.exportInvoices();
        } else if (this.invoicesTask.outer.exportType == 2) {
            this.invoicesTask.outer.exportMode = "csv";
            this.invoicesTask.outer.exportInvoices();
        }
        // The export button is re-enabled on every path.
        this.invoicesTask.outer.exportButton.setEnabled(true);
        this.invoicesTask.outer.exportButton.setClickable(true);
    }
}
