package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

import com.opencsv.CSVWriter;

import java.io.FileWriter;

/**
 * Writes the scheme details to the file at path as CSV, then notifies the handler and dismisses
 * the progress dialog.
 */
class SchemeDetailsExportThread extends Thread {
    @Override
    public void run() {
        try {
            CSVWriter writer = new CSVWriter(new FileWriter(this.path), ',');
            try {
            // Each row is a '#'-joined string split into columns. Values must not contain '#', and
            // split drops trailing empty fields.
            String[] localObject1 = (
                    " # # # # # # # #Start Date#End Date# # # # # # # # "
            ).split("#");
            // Start Date and End Date sit in columns 9 and 10 of this first row.
            writer.writeNext(localObject1);
            // The second row puts the displayed start and end dates under those labels.
            localObject1 = (
                    " # # # # # # # #" + this.details.startDate.getText().toString() + "#" + this.details.endDate.getText().toString() + "# # # # # # # # "
            ).split("#");
            writer.writeNext(localObject1);
            localObject1 = (
                    "Invoice No#Invoice Date#Order No#Order Date#Order Type#Item Code#Item Name#Quantity#Line Amount#Tax Amount#Total Amount#Eligible Volumn#CN : 1.00(0.00/- Per Pcs)#CN : 125000.00(2.00/- Per Pcs)#CN : 225000.00(2.50/- Per Pcs)#CN : 400000.00(3.00/- Per Pcs)#Gift Amount"
            ).split("#");
            // The column header row has 17 columns, in the same order as the values in each item
            // row.
            writer.writeNext(localObject1);

            if (this.details.items.size() > 0) {

                for (int i = 0; i < this.details.items.size(); i++) {

                    localObject1 =
                            (
                                    this.details.items.get(i).getInvoiceNo() + "#" +
                                            this.details.items.get(i).getInvoiceDate() + "#" +
                                            this.details.items.get(i).getOrderNo() + "#" +
                                            this.details.items.get(i).getOrderDate() + "#" +
                                            this.details.items.get(i).getOrderType() + "#" +
                                            this.details.items.get(i).getItemCode() + "#" +
                                            this.details.items.get(i).getItemName() + "#" +
                                            this.details.items.get(i).getQuantity() + "#" +
                                            this.details.items.get(i).getLineAmount() + "#" +
                                            this.details.items.get(i).getTaxAmount() + "#" +
                                            this.details.items.get(i).getTotalAmount() + "#" +
                                            this.details.items.get(i).getEligibleVolume() + "#" +
                                            this.details.items.get(i).getRefCodeOne() + "#" +
                                            this.details.items.get(i).getRefCodeTwo() + "#" +
                                            this.details.items.get(i).getRefCodeThree() + "#" +
                                            this.details.items.get(i).getRefCodeFour() + "#" +
                                            this.details.items.get(i).getGiftAmount()

                            ).split("#");

                    writer.writeNext(localObject1);

                }

            }

            } finally {
                writer.close();
            }

        } catch (Exception localException) {
        }
        // The handler is notified and the dialog dismissed whether or not the write succeeded.
        this.handler.sendEmptyMessage(0);
        this.pd.dismiss();
    }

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
