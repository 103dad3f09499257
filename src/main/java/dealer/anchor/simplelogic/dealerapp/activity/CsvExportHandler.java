/*
 * Handler for the order list that, on a message, builds a CSV file path from the stored directory
 * and AppState.orderNumber and asks OrderList to open it. Any exception is printed rather than
 * passed on.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Handler;
import android.os.Message;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

import java.io.File;

class CsvExportHandler extends Handler {

    final OrderList orderList;

    /**
     * Directory in which the order's CSV file is looked up; the file name comes from
     * AppState.orderNumber when a message arrives, not when the handler is built.
     */
    final File file;

    CsvExportHandler(OrderList orderList, final File file) {

        this.orderList = orderList;
        this.file = file;
    }

    public void handleMessage(Message msg) {

        // Any message opens orderNumber plus ".csv" in the given directory, and msg.what is
        // ignored.
        File file = new File(this.file, AppState.orderNumber + ".csv");
        try {

            orderList.openFile(file);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
