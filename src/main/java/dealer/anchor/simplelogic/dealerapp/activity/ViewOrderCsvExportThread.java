package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

import com.opencsv.CSVWriter;

import java.io.FileWriter;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

/**
 * Writes the viewed order to a comma-separated file off the main thread, then signals the handler
 * and closes the dialog.
 */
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
        try {
            CSVWriter writer = new CSVWriter(new FileWriter(fileName), ',');
            String alreadyadded = "Order Number#Order Date#Division#Brand#Item Code#Qty#Amt";
            // Fields are joined with '#' and split back. A value containing '#' therefore spreads
            // across extra columns.
            String[] entries = alreadyadded.split("#");
            writer.writeNext(entries);

            // With no products, the file holds only the header row.
            if (order.products.size() > 0) {
                {
                    for (int a = 0; a < order.products.size(); a++) {
                        // Order number and date come from AppState, so every row repeats the same
                        // two values.
                        String alrready = AppState.orderNumber + "#" + AppState.orderDate + "#" + order.products.get(a).getDivision() + "#" + order.products.get(a).getBrand() + "#" + order.products.get(a).getItemCode() + "#" + order.products.get(a).getQty() + "#" + order.products.get(a).getAmount();
                        String[] entriesadd = alrready.split("#");
                        writer.writeNext(entriesadd);

                    }
                }
            }

            writer.close();
        } catch (Exception e) {
        }
        // Also reached when writing failed, so the handler gets message 0 in both cases.
        handler.sendEmptyMessage(0);
        dialog.dismiss();

    }
}
