/*
 * Writes the invoice list of Invoices to a CSV file on a background thread using opencsv. It
 * writes a date-label row, a date-value row and a 24-column header, then one row per invoice item.
 * It reads the activity's date fields and invoiceItems while running. On success it sends empty
 * message 0 to progressHandler and dismisses the dialog; any exception dismisses the dialog only.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

import java.io.FileWriter;

class InvoiceCsvExportThread extends Thread {
    final String fileNameCSV;
    final Invoices invoices;
    final Handler progressHandler;
    final ProgressDialog progrsDialog;

    InvoiceCsvExportThread(Invoices invoices, String fileNameCSV, Handler progressHandler, ProgressDialog progressDialog) {
        this.invoices = invoices;
        this.fileNameCSV = fileNameCSV;
        this.progressHandler = progressHandler;
        this.progrsDialog = progressDialog;
    }

    @Override
    public void run() {
        // try-with-resources closes and flushes the writer before the success message is sent; a
        // failure while closing also lands in the catch.
        try (com.opencsv.CSVWriter writer = new com.opencsv.CSVWriter(new FileWriter(this.fileNameCSV), ',')) {
            // Splitting on '#' turns each " " piece into a blank cell, placing the labels partway
            // across the header's columns. For example, " #a" splits into " " and "a". The
            // trailing " " keeps the last cell, because split drops only empty trailing strings.
            String line = " # # # # # # # # # # #Start Date#End Date# # # # # # # # # # # ";
            writer.writeNext(line.split("#"));
            // Both strings have the same '#' layout before the dates, so the entered dates fall
            // directly under their labels.
            line = " # # # # # # # # # # #" + this.invoices.fromDateInput.getText().toString() + "#" + this.invoices.toDateInput.getText().toString() + "# # # # # # # # # # # ";
            writer.writeNext(line.split("#"));
            String[] headers = new String[]{"INVOICE_NUM", "TRX_DATE", "ORDER_NUMBER", "ORDERED_DATE", "PAYMENT_TERM", "PAYMENT_DATE", "CAT_TYPE", "CUST_NUMBER", "CUST_NAME", "ITEM_CODE", "DESCRIPTION", "HSN", "TAX_RATE", "ITEM_QTY", "UNIT_PRICE", "AMOUNT", "CGST_RATE", "CGST_VALUE", "SGST_RATE", "SGST_VALUE", "IGST_RATE", "IGST_VALUE", "AR_TOTAL", "PICK_SLIP_NO"};
            writer.writeNext(headers);
            // With no items the file still holds the three leading rows.
            if(this.invoices.invoiceItems.size()>0){
                for (int i = 0; i < this.invoices.invoiceItems.size(); i++) {
                    // One cell per getter value, so every row has 24 cells; a null result becomes
                    // the text "null".
                    String[] a = {String.valueOf(this.invoices.invoiceItems.get(i).getInvoiceNum()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getTrxDate()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getOrderNumber()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getOrderedDate()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getPaymentTerm()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getPaymentDate()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getCatType()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getCustNumber()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getCustName()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getItemCode()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getDescription()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getHsn()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getTaxRate()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getItemQty()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getUnitPrice()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getAmount()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getCgstRate()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getCgstValue()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getSgstRate()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getSgstValue()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getIgstRate()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getIgstValue()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getArTotal()),
                            String.valueOf(this.invoices.invoiceItems.get(i).getPickSlipNo())};
                    writer.writeNext(a);
                }
            }

        } catch (Exception ex) {
            // Any exception above abandons the rest of the file and sends no handler message.
            this.progrsDialog.dismiss();
            return;
        }
        // Reached only after the writer closed without error. dismiss is called from this worker
        // thread on both paths.
        this.progressHandler.sendEmptyMessage(0);
        this.progrsDialog.dismiss();
    }
}
