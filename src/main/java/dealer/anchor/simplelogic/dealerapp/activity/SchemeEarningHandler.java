/*
 * Handler bound to a Scheme_EarningSummary and a report directory; each message builds a File
 * reference for "Scheme_Earning_summary_Report.csv" inside that directory, and creating it does
 * not touch the disk.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Handler;
import android.os.Message;

import java.io.File;

class SchemeEarningHandler extends Handler {
    final Scheme_EarningSummary summary;
    final File reportDir;

    SchemeEarningHandler(Scheme_EarningSummary summary, File reportDir) {
        this.summary = summary;
        this.reportDir = reportDir;
    }

    public void handleMessage(Message msg) {
        File file = null;
        file = new File(reportDir, "Scheme_Earning_summary_Report.csv");
    }
}
