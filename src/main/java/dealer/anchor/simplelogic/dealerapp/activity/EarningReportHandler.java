/*
 * On any message, this has Secondary_Trade_Sales_Home export the scheme earning report. It then
 * either shares the CSV by email or opens it, depending on whether dealerName equals a fixed
 * literal, ignoring case. Both branches point at Scheme_Earning_Report.csv inside reportDir. An
 * IOException from either step is only printed.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 handler for export earning report
 */
class EarningReportHandler extends Handler {
    private final Secondary_Trade_Sales_Home home;
    private final File reportDir;

    EarningReportHandler(Secondary_Trade_Sales_Home secondaryTradeSalesHome, File reportDir) {
        // The no-argument Handler constructor binds to the looper of the creating thread, so this
        // must be built on a thread that has one.
        super();
        home = secondaryTradeSalesHome;
        this.reportDir = reportDir;
    }

    @Override
    public void handleMessage(Message msg) {
        if (home.dealerName.equalsIgnoreCase("gmail")) {
            File requestFile = new File(reportDir, "Scheme_Earning_Report" + ".csv");
            ArrayList<String> filesToBeEmailed = new ArrayList<>();
            filesToBeEmailed.add(requestFile.getAbsolutePath());
            try {
                home.exportEarningReport();
                Secondary_Trade_Sales_Home.shareFilesByEmail(home.getApplicationContext(), "", "", "", "", filesToBeEmailed);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            File file = new File(reportDir, "Scheme_Earning_Report" + ".csv");
            try {
                home.exportEarningReport();
                home.openFile(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
