/*
 * Handler that ignores the message content and, on any message, has the Customer_Schemes_New
 * activity prepare its report. If exportMode equals gmail, ignoring case, it shares
 * Scheme_Shortfall_Report.csv from reportDir by email as a single attachment path. In every other
 * case it opens that file through the activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

class ReportHandler extends Handler {

    final Customer_Schemes_New schemesActivity;
    final File reportDir;

    ReportHandler(Customer_Schemes_New activity, File file) {
        this.schemesActivity = activity;
        this.reportDir = file;
    }

    @Override
    public void handleMessage(Message message) {
        if (schemesActivity.exportMode.equalsIgnoreCase("gmail")) {
            File reportFile = new File(reportDir, "Scheme_Shortfall_Report.csv");
            ArrayList paths = new ArrayList();
            paths.add(reportFile.getAbsolutePath());

            // An IOException from preparing the report skips the share; the failure is only logged
            // and nothing is shown to the user.
            try {
                this.schemesActivity.prepareReport();
                Customer_Schemes_New.shareFilesByEmail(this.schemesActivity.getApplicationContext(), "", "", "", "", paths);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        } else {
            File reportFile = new File(this.reportDir, "Scheme_Shortfall_Report.csv");

            try {
                this.schemesActivity.prepareReport();
                this.schemesActivity.openFile(reportFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
