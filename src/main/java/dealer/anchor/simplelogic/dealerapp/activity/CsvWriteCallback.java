/*
 * Handler that, for every message it gets, opens the order CSV in reportDir through
 * View_Order.openFile; the message itself is ignored.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Handler;
import android.os.Message;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

import java.io.File;

/**
 handler for opening the exported order csv.
 */
class CsvWriteCallback extends Handler {
    private final View_Order order;
    private final File reportDir;

    CsvWriteCallback(View_Order view_order, File reportDir) {
        super();
        order = view_order;
        this.reportDir = reportDir;
    }
    @Override
    public void handleMessage(Message msg) {
        // The name is read from AppState.orderNumber when the message is handled, so order number
        // 77 opens 77.csv. Anything openFile throws is only logged.
        File requestFile = new File(reportDir, AppState.orderNumber + ".csv");
        try {
            order.openFile(requestFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
