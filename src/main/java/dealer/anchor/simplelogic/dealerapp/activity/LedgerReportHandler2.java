/*
 * Handles a message, whose contents are ignored, by building the ledger report and then exporting
 * Ledger_Report.csv from the given directory. If the report's exportType is "gmail", the file path
 * is attached to an email. Any other value opens the file instead.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

class LedgerReportHandler2 extends Handler {
    final Ledger_Report report;
    final File directory;

    LedgerReportHandler2(Ledger_Report report, File directory) {
        this.report = report;
        this.directory = directory;
    }

    @Override
    public void handleMessage(Message msg) {
        // Compared ignoring case; any other value, including an empty one, takes the open branch.
        if (report.exportType.equalsIgnoreCase("gmail")) {
            final File file = new File(directory, "Ledger_Report.csv");
            ArrayList<String> fileList = new ArrayList<>();
            fileList.add(file.getAbsolutePath());

            try {
                // prepareReport runs before the file is used in both branches.
                report.prepareReport();
                // The four empty strings leave those email arguments blank; the attachment list
                // holds the single absolute path.
                Ledger_Report.sendEmail(report.getApplicationContext(), "", "", "", "", fileList);
            } catch (IOException iox) {
                iox.printStackTrace();
                Toast.makeText(report.getApplicationContext(), "Unable to create the ledger report",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            final File file = new File(directory, "Ledger_Report.csv");
            try {
                report.prepareReport();
                report.openReportFile(file);
            } catch (IOException e) {
                // Unlike the email branch, a failure here is only logged; no toast is shown.
                e.printStackTrace();
            }
        }

    }
}
