/*
 * Handler that holds a scheme screen and a report folder. Its handleMessage ignores the message
 * contents and forms a File for "Scheme_Shortfall_Report.csv" inside that folder.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Handler;
import android.os.Message;

import java.io.File;

class ShortfallReportHandler extends Handler {
    final Customer_Schemes_New ctx;
    final File reportFolder;

    ShortfallReportHandler(Customer_Schemes_New customer_Schemes_New, File file) {
        this.ctx = customer_Schemes_New;
        this.reportFolder = file;
    }

    @Override
    public void handleMessage(Message message) {
        File file = this.reportFolder;
        File file2 = new File(file, "Scheme_Shortfall_Report.csv");
    }
}
