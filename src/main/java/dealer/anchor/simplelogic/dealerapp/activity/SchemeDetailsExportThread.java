/*
 * Writes the scheme details screen to a CSV file from a background thread. Two label rows carry
 * the date range, a header row names seventeen columns, and one row follows per item. Cells are
 * separated by commas. Afterwards the handler gets an empty message 0 and the progress dialog is
 * dismissed.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

import com.opencsv.CSVWriter;

import java.io.FileWriter;

class SchemeDetailsExportThread extends Thread {
    @Override
    public void run() {
        try {
            // FileWriter replaces any existing file at path.
            CSVWriter writer = new CSVWriter(new FileWriter(this.path), ',');
            try {
            // The label rows are '#'-joined strings split into columns; each item row has one cell
            // per value.
            String[] row = (
                    " # # # # # # # #Start Date#End Date# # # # # # # # "
            ).split("#");
            // Start Date and End Date land in the ninth and tenth cells, above the Line Amount and
            // Tax Amount headers. The other cells hold a single space rather than being empty.
            writer.writeNext(row);
            row = (
                    " # # # # # # # #" + this.details.startDate.getText().toString() + "#" + this.details.endDate.getText().toString() + "# # # # # # # # "
            ).split("#");
            // The second row puts the text of the screen's startDate and endDate fields under
            // those labels.
            writer.writeNext(row);
            row = (
                    "Invoice No#Invoice Date#Order No#Order Date#Order Type#Item Code#Item Name#Quantity#Line Amount#Tax Amount#Total Amount#Eligible Volumn#CN : 1.00(0.00/- Per Pcs)#CN : 125000.00(2.00/- Per Pcs)#CN : 225000.00(2.50/- Per Pcs)#CN : 400000.00(3.00/- Per Pcs)#Gift Amount"
            ).split("#");
            writer.writeNext(row);

            // With no items, the file holds only the two label rows and the header.
            if (this.details.items.size() > 0) {

                for (int i = 0; i < this.details.items.size(); i++) {

                    // Cell order must match the header row. String.valueOf turns a null getter
                    // result into the text null.
                    row = new String[]{
                            String.valueOf(this.details.items.get(i).getInvoiceNo()),
                            String.valueOf(this.details.items.get(i).getInvoiceDate()),
                            String.valueOf(this.details.items.get(i).getOrderNo()),
                            String.valueOf(this.details.items.get(i).getOrderDate()),
                            String.valueOf(this.details.items.get(i).getOrderType()),
                            String.valueOf(this.details.items.get(i).getItemCode()),
                            String.valueOf(this.details.items.get(i).getItemName()),
                            String.valueOf(this.details.items.get(i).getQuantity()),
                            String.valueOf(this.details.items.get(i).getLineAmount()),
                            String.valueOf(this.details.items.get(i).getTaxAmount()),
                            String.valueOf(this.details.items.get(i).getTotalAmount()),
                            String.valueOf(this.details.items.get(i).getEligibleVolume()),
                            String.valueOf(this.details.items.get(i).getRefCodeOne()),
                            String.valueOf(this.details.items.get(i).getRefCodeTwo()),
                            String.valueOf(this.details.items.get(i).getRefCodeThree()),
                            String.valueOf(this.details.items.get(i).getRefCodeFour()),
                            String.valueOf(this.details.items.get(i).getGiftAmount())};

                    writer.writeNext(row);

                }

            }

            } finally {
                // Closing in finally flushes and releases the file even if writing a row throws.
                writer.close();
            }
            this.handler.sendEmptyMessage(0);

        } catch (Exception e) {
        }
        // The dialog is dismissed whether or not the write succeeded; the handler is notified
        // only when it did.
        this.pd.dismiss();
    }

    /**
     * Screen that supplies the dates and items. It is read from this worker thread, so its items
     * list should not change while the export runs.
     */
    final Scheme_Details details;
    final String path;
    final Handler handler;
    final ProgressDialog pd;

    SchemeDetailsExportThread(final Scheme_Details paramScheme_Details, final String paramString, final Handler paramHandler, final ProgressDialog paramProgressDialog) {
        this.details = paramScheme_Details;
        this.path = paramString;
        this.handler = paramHandler;
        this.pd = paramProgressDialog;
    }
}
