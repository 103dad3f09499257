/*
 * On any message, opens the CSV named after the current AppState.orderNumber inside the directory
 * given at construction, through Favourite_Order.openFile. The name is read when the message
 * arrives, not when the handler is made, and errors from openFile are printed.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Handler;
import android.os.Message;

import java.io.File;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class FileCallback extends Handler {
    final Favourite_Order order;
    final File file;

    FileCallback(Favourite_Order favourite_Order, File file) {
        this.order = favourite_Order;
        this.file = file;
    }

    public void handleMessage(Message message) {
        File xlFile = new File(this.file, AppState.orderNumber + ".csv");

        try {
            this.order.openFile(xlFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
