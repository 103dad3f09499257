package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

import java.io.FileWriter;

import dealer.anchor.simplelogic.dealerapp.model.OrderItem;
import com.opencsv.CSVWriter;

/**
 * Writes the favourite-order list to filePath on its own thread, then signals handler and closes
 * the dialog.
 */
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
        try {
            CSVWriter writer = new CSVWriter(new FileWriter(this.filePath), ',');
            // The header splits into nine columns, and each data row is built in the same order.
            writer.writeNext("Order Number#Order Date#Division#Brand#Item Code#Qty#Amt#Oracle No#Order Stage".split("#"));
            if (this.ctx.orderItems.size() > 0) {
                for (int i2 = 0; i2 < this.ctx.orderItems.size(); i2++) {
                    OrderItem orderItem = this.ctx.orderItems.get(i2);
                    StringBuilder sb = new StringBuilder();
                    sb.append(orderItem.getOrderNumber());
                    sb.append("#");
                    sb.append(orderItem.getOrderDate());
                    sb.append("#");
                    sb.append(orderItem.getDivision());
                    sb.append("#");
                    sb.append(orderItem.getBrand());
                    sb.append("#");
                    sb.append(orderItem.getItemCode());
                    sb.append("#");
                    sb.append(orderItem.getQty());
                    sb.append("#");
                    sb.append(orderItem.getAmount());
                    sb.append("#");
                    sb.append(orderItem.getOracleNo());
                    sb.append("#");
                    sb.append(orderItem.getOrderStage());
                    // Fields are joined with # and split again. A value holding # adds columns,
                    // trailing empty values are dropped, and a null prints as null.
                    writer.writeNext(sb.toString().split("#"));
                }
            }
            writer.close();
        } catch (Exception e) {
        }
        // This runs whether writing finished or threw, so the caller always gets message 0 and the
        // dialog closes.
        this.handler.sendEmptyMessage(0);
        this.pDialog.dismiss();
    }
}
