/*
 * Handler that exports the scheme earning report as Scheme_Earning_Report.csv in the given
 * directory when it receives a message. It uses either sendReport or shareCsvFile, and both paths
 * run loadDetails first.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

class SchemeDetailsCsvHandler extends Handler {
    final Scheme_Details details;
    final File directory;

    SchemeDetailsCsvHandler(Scheme_Details scheme_Details, File file) {
        this.details = scheme_Details;
        this.directory = file;
    }

    public void handleMessage(Message msg) {
       // Case is ignored, so "Gmail" also matches; any other value takes the share path.
       // exportType must be non-null.
       if (this.details.exportType.equalsIgnoreCase("gmail")) {
            File file = new File(this.directory, "Scheme_Earning_Report.csv");
            ArrayList<String> list = new ArrayList<>();
            // The path goes in a one-element list, with empty strings for the other four
            // sendReport arguments.
            list.add(file.getAbsolutePath());
            try {
                this.details.loadDetails();
                Scheme_Details.sendReport(this.details.getApplicationContext(), "", "", "", "", list);
            } catch (IOException e) {
                // On IOException only the stack trace is printed and nothing is sent. No toast
                // tells the user, unlike the outstanding export.
                e.printStackTrace();
            }
        } else {
            File csvFile = new File(this.directory, "Scheme_Earning_Report.csv");
            try {
                this.details.loadDetails();
                Scheme_Details.shareCsvFile(this.details, csvFile);
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }
}
