/*
 * Handler that exports the outstanding report as Outstanding.csv in the given directory when it
 * receives a message. exportType chooses between sendReport with the file's path and shareCsvFile
 * with the file. Both paths call loadDetails first and show a toast on IOException.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

class OutstandingCsvHandler extends Handler {
    final OutstandingDetails details;
    final File directory;

    OutstandingCsvHandler(OutstandingDetails outstandingDetails, File file) {
        this.details = outstandingDetails;
        this.directory = file;
    }

    public void handleMessage(Message msg) {
       // Matches "gmail" in any case. Every other exportType, including an empty one, goes to the
       // share branch, and a null exportType throws.
       if (this.details.exportType.equalsIgnoreCase("gmail")) {
            File file = new File(this.directory, "Outstanding.csv");
            ArrayList<String> list = new ArrayList<>();
            // sendReport gets the absolute path inside a one-element list, with four empty strings
            // for its other arguments.
            list.add(file.getAbsolutePath());
            try {
                // If loadDetails throws, the report is not sent and the user is told.
                this.details.loadDetails();
                OutstandingDetails.sendReport(this.details.getApplicationContext(), "", "", "", "", list);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this.details.getApplicationContext(), "Unable to export Outstanding.csv", Toast.LENGTH_LONG).show();
            }
        } else {
            File csvFile = new File(this.directory, "Outstanding.csv");
            try {
                this.details.loadDetails();
                // shareCsvFile takes the activity and the File itself, not the application context
                // or a path.
                OutstandingDetails.shareCsvFile(this.details, csvFile);
            } catch (IOException e2) {
                e2.printStackTrace();
                Toast.makeText(this.details.getApplicationContext(), "Unable to export Outstanding.csv", Toast.LENGTH_LONG).show();
            }
        }
    }
}
