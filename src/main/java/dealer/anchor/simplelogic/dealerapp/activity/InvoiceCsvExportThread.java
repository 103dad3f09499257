package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

import java.io.FileWriter;

/**
 * Writes the invoice list to fileNameCSV on this worker thread, then signals progressHandler and
 * closes progrsDialog.
 */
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
        try {
            com.opencsv.CSVWriter writer = new com.opencsv.CSVWriter(new FileWriter(this.fileNameCSV), ',');
            // Fields are separated by #, and each blank cell holds a single space so split() keeps
            // every position. Start Date and End Date land at index 11 and 12, the columns headed
            // HSN and TAX_RATE.
            String line = " # # # # # # # # # # #Start Date#End Date# # # # # # # # # # # ";
            writer.writeNext(line.split("#"));
            line = " # # # # # # # # # # #" + this.invoices.fromDateInput.getText().toString() + "#" + this.invoices.toDateInput.getText().toString() + "# # # # # # # # # # # ";
            writer.writeNext(line.split("#"));
            String[] headers = new String[]{"INVOICE_NUM", "TRX_DATE", "ORDER_NUMBER", "ORDERED_DATE", "PAYMENT_TERM", "PAYMENT_DATE", "CAT_TYPE", "CUST_NUMBER", "CUST_NAME", "ITEM_CODE", "DESCRIPTION", "HSN", "TAX_RATE", "ITEM_QTY", "UNIT_PRICE", "AMOUNT", "CGST_RATE", "CGST_VALUE", "SGST_RATE", "SGST_VALUE", "IGST_RATE", "IGST_VALUE", "AR_TOTAL", "PICK_SLIP_NO"};
            writer.writeNext(headers);
            if(this.invoices.invoiceItems.size()>0){
                for (int i = 0; i < this.invoices.invoiceItems.size(); i++) {
                    // The getter values are joined with # and then split again. A value that
                    // itself contains # spills into extra cells, and a null result becomes the
                    // text "null". An empty last value (the pick slip number) is dropped, because
                    // split() removes trailing empty strings.
                    String a = this.invoices.invoiceItems.get(i).getInvoiceNum() + "#" +
                            this.invoices.invoiceItems.get(i).getTrxDate() + "#" +
                            this.invoices.invoiceItems.get(i).getOrderNumber() + "#" +
                            this.invoices.invoiceItems.get(i).getOrderedDate() + "#" +
                            this.invoices.invoiceItems.get(i).getPaymentTerm() + "#" +
                            this.invoices.invoiceItems.get(i).getPaymentDate() + "#" +
                            this.invoices.invoiceItems.get(i).getCatType() + "#" +
                            this.invoices.invoiceItems.get(i).getCustNumber() + "#" +
                            this.invoices.invoiceItems.get(i).getCustName() + "#" +
                            this.invoices.invoiceItems.get(i).getItemCode() + "#" +
                            this.invoices.invoiceItems.get(i).getDescription() + "#" +
                            this.invoices.invoiceItems.get(i).getHsn() + "#" +
                            this.invoices.invoiceItems.get(i).getTaxRate() + "#" +
                            this.invoices.invoiceItems.get(i).getItemQty() + "#" +
                            this.invoices.invoiceItems.get(i).getUnitPrice() + "#" +
                            this.invoices.invoiceItems.get(i).getAmount() + "#" +
                            this.invoices.invoiceItems.get(i).getCgstRate() + "#" +
                            this.invoices.invoiceItems.get(i).getCgstValue() + "#" +
                            this.invoices.invoiceItems.get(i).getSgstRate() + "#" +
                            this.invoices.invoiceItems.get(i).getSgstValue() + "#" +
                            this.invoices.invoiceItems.get(i).getIgstRate() + "#" +
                            this.invoices.invoiceItems.get(i).getIgstValue() + "#" +
                            this.invoices.invoiceItems.get(i).getArTotal() + "#" +
                            this.invoices.invoiceItems.get(i).getPickSlipNo();
                    writer.writeNext(a.split("#"));
                }
            }
            writer.close();

        } catch (Exception ex) {
        }
        // Any exception above abandons the rest of the file. The handler message and the dismiss
        // sit outside the try, so they run whether or not the export finished.
        this.progressHandler.sendEmptyMessage(0);
        this.progrsDialog.dismiss();
    }
}
