/*
 * Writes the ledger entries of Ledger_Report to a CSV file on a background thread using opencsv.
 * It writes a date-label row, a date-value row, an opening and closing balance label row, a
 * balance-value row and a seven-column header, then one row per entry. Success sends empty message
 * 0 to progressHandler before dismissing the dialog; an exception dismisses it without a message.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

import java.io.FileWriter;

class LedgerCsvExportThread extends Thread {
    final String fileNameCSV;
    final Ledger_Report ledgerReport;
    final Handler progressHandler;
    final ProgressDialog progrsDialog;

    LedgerCsvExportThread(Ledger_Report ledgerReport, String fileNameCSV, Handler progressHandler, ProgressDialog progressDialog) {
        this.ledgerReport = ledgerReport;
        this.fileNameCSV = fileNameCSV;
        this.progressHandler = progressHandler;
        this.progrsDialog = progressDialog;
    }

    @Override
    public void run() {
        String line;
        try (com.opencsv.CSVWriter writer = new com.opencsv.CSVWriter(new FileWriter(this.fileNameCSV), ',')) {
            // " # # #" gives three blank cells, so each label and value falls in columns 3 and 4,
            // under Cheque No and Perticulers. The trailing "# # # " adds three more blanks,
            // giving eight cells against the seven-column header.
            line = " # # #Start Date#End Date# # # ";
            writer.writeNext(line.split("#"));
            line = " # # #" + this.ledgerReport.fromDateInput.getText().toString() + "#" + this.ledgerReport.toDateInput.getText().toString() + "# # # ";
            writer.writeNext(line.split("#"));
            line = " # # #Opening Balance Rs#Closing Balance Rs# # # ";
            writer.writeNext(line.split("#"));
            // The balances are joined by string concatenation, so a null one is written as "null".
            line = " # # #" + this.ledgerReport.openingBalance + "#" + this.ledgerReport.closingBalance + "# # # ";
            writer.writeNext(line.split("#"));
            String[] headers = new String[]{"Date", "Transaction Type", "Invoice No", "Cheque No", "Perticulers", "Debit", "Credit"};
            writer.writeNext(headers);
            if(this.ledgerReport.ledgerEntries.size()>0){
                for (int i = 0; i < this.ledgerReport.ledgerEntries.size(); i++) {
                    // One cell per value, so every row has seven cells.
                    String[] a = {String.valueOf(this.ledgerReport.ledgerEntries.get(i).getDate()),
                            String.valueOf(this.ledgerReport.ledgerEntries.get(i).getTransactionType()),
                            String.valueOf(this.ledgerReport.ledgerEntries.get(i).getInvoiceNo()),
                            String.valueOf(this.ledgerReport.ledgerEntries.get(i).getChequeNo()),
                            String.valueOf(this.ledgerReport.ledgerEntries.get(i).getParticulars()),
                            String.valueOf(this.ledgerReport.ledgerEntries.get(i).getDebit()),
                            String.valueOf(this.ledgerReport.ledgerEntries.get(i).getCredit())};
                    writer.writeNext(a);
                }
            }

        } catch (Exception ex) {
            // A failed or partial export sends no handler message.
            this.progrsDialog.dismiss();
            return;
        }
        // Reached only after the writer closed without error; the message is sent before the
        // dialog is dismissed.
        this.progressHandler.sendEmptyMessage(0);
        this.progrsDialog.dismiss();
    }
}
