/*
 * The incoming Message's contents are never read. Only the summary's exportFormat chooses the
 * branch, and both branches call generateReport before they use the file.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Handler that regenerates the scheme earning CSV report on every message, then either emails it
 * or opens it locally, depending on exportFormat.
 */
class EarningReportHandler2 extends Handler {
    final Scheme_EarningSummary summary;
    final File reportDir;

    EarningReportHandler2(Scheme_EarningSummary summary, File reportDir) {
        this.summary = summary;
        this.reportDir = reportDir;
    }

    @Override
    public void handleMessage(Message msg) {
        // "gmail" is matched ignoring case. Any other value opens the report on the device
        // instead.
        if(summary.exportFormat.equalsIgnoreCase("gmail")){
            // The attachment path is built from reportDir and the fixed file name, not taken from
            // generateReport.
            File outputFile = new File(reportDir,"Scheme_Earning_summary_Report.csv");
            ArrayList< String > outputFilePath = new ArrayList< String >();
            outputFilePath.add(outputFile.getAbsolutePath());
            // If generateReport throws an IOException, sendEmail is skipped and the stack trace is
            // only printed, so the user sees no message.
            try {
                summary.generateReport();
                Scheme_EarningSummary.sendEmail(summary.getApplicationContext(), "", "", "", "", outputFilePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else{
            File file = new File(reportDir,"Scheme_Earning_summary_Report.csv");
            // Here a failed generateReport likewise skips openReport, with only a printed trace.
            try {
                summary.generateReport();
                summary.openReport(file);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }
}
