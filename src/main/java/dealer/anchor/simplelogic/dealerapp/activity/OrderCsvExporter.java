/*
 * Background thread that writes the favourite-order screen's order items to a CSV file at the
 * given path, as one header row followed by one row per item, and reports through the handler. It
 * reads the screen's orderItems list from this thread while it runs.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

import java.io.FileWriter;

import dealer.anchor.simplelogic.dealerapp.model.OrderItem;
import com.opencsv.CSVWriter;

class OrderCsvExporter extends Thread {
    final Favourite_Order ctx;
    final String filePath;
    final Handler handler;
    final ProgressDialog pDialog;

    OrderCsvExporter(Favourite_Order favourite_Order, String str, Handler handler, ProgressDialog progressDialog) {
        this.ctx = favourite_Order;
        this.filePath = str;
        this.handler = handler;
        this.pDialog = progressDialog;
    }

    @Override
    public void run() {
        // try-with-resources closes and flushes the writer before the handler is told; errors in
        // opening, writing or closing all go to the catch.
        try (CSVWriter writer = new CSVWriter(new FileWriter(this.filePath), ',')) {
            // Splitting on # gives the nine column titles.
            writer.writeNext("Order Number#Order Date#Division#Brand#Item Code#Qty#Amt#Oracle No#Order Stage".split("#"));
            if (this.ctx.orderItems.size() > 0) {
                for (int i2 = 0; i2 < this.ctx.orderItems.size(); i2++) {
                    OrderItem orderItem = this.ctx.orderItems.get(i2);
                    // One cell per field, so every row has nine cells; a null prints as null.
                    writer.writeNext(new String[]{String.valueOf(orderItem.getOrderNumber()), String.valueOf(orderItem.getOrderDate()),
                            String.valueOf(orderItem.getDivision()), String.valueOf(orderItem.getBrand()),
                            String.valueOf(orderItem.getItemCode()), String.valueOf(orderItem.getQty()),
                            String.valueOf(orderItem.getAmount()), String.valueOf(orderItem.getOracleNo()),
                            String.valueOf(orderItem.getOrderStage())});
                }
            }
        } catch (Exception e) {
            // On failure the dialog still closes, but no message is sent, so a partly written file
            // gets no completion signal.
            this.pDialog.dismiss();
            return;
        }
        // The caller gets message 0 only when the file was written; the dialog always closes.
        this.handler.sendEmptyMessage(0);
        this.pDialog.dismiss();
    }
}
