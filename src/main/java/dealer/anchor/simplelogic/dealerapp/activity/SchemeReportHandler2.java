/*
 * Handler bound to the looper of the thread that creates it. Each message builds a File path for
 * Scheme_Earning_Report.csv inside the given directory. Building a File object touches nothing on
 * disk.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Handler;
import android.os.Message;

import java.io.File;

class SchemeReportHandler2 extends Handler {
    final Secondary_Trade_Sales_Home home;
    final File file;

    SchemeReportHandler2(Secondary_Trade_Sales_Home secondary_trade_sales_home, File file) {
        super();


        home = secondary_trade_sales_home;

        this.file = file;

    }

    @Override
    public void handleMessage(Message msg) {
        new File(file, "Scheme_Earning_Report.csv");
    }
}
