/*
 * A background thread that writes the View_Order products to a CSV file at fileName: a header row,
 * then one row per product. Each row starts with the order number and date taken from AppState. On
 * success it signals the handler and dismisses the progress dialog; on any exception it only
 * dismisses the dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

import com.opencsv.CSVWriter;

import java.io.FileWriter;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ViewOrderCsvExportThread extends Thread {
    final View_Order order;
    final String fileName;
    final Handler handler;
    final ProgressDialog dialog;

    ViewOrderCsvExportThread(View_Order order, String fileName, Handler handler, ProgressDialog dialog) {
        this.order = order;
        this.fileName = fileName;
        this.handler = handler;
        this.dialog = dialog;
    }

    public void run() {
        // try-with-resources closes the writer, flushing what was written, even when a row throws.
        // Fields are separated by commas.
        try (CSVWriter writer = new CSVWriter(new FileWriter(fileName), ',')) {
            String header = "Order Number#Order Date#Division#Brand#Item Code#Qty#Amt";
            // Splitting on '#' gives seven column names, matching the seven values in each row.
            // For example, "Order Number#Order Date" becomes ["Order Number", "Order Date"].
            String[] entries = header.split("#");
            writer.writeNext(entries);

            if (order.products.size() > 0) {
                {
                    for (int a = 0; a < order.products.size(); a++) {
                        // Every row repeats the same AppState order number and date.
                        // String.valueOf turns a null object into the text "null".
                        String[] row = {String.valueOf(AppState.orderNumber), String.valueOf(AppState.orderDate), String.valueOf(order.products.get(a).getDivision()), String.valueOf(order.products.get(a).getBrand()), String.valueOf(order.products.get(a).getItemCode()), String.valueOf(order.products.get(a).getQty()), String.valueOf(order.products.get(a).getAmount())};
                        writer.writeNext(row);

                    }
                }
            }

        } catch (Exception e) {
            // This also covers failures to open the file. The early return means the handler gets
            // no message.
            dialog.dismiss();
            return;
        }
        // The handler gets message 0 only when the file was written.
        handler.sendEmptyMessage(0);
        // The dialog is dismissed only after the handler message has been sent.
        dialog.dismiss();

    }
}
