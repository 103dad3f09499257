/*
 * Reacts to the export-finished message by sharing Invoices.csv from the given directory. When the
 * Invoices activity's exportMode is "gmail", in any letter case, the file's path goes to
 * sendEmail; any other mode hands the file to sendFile. Both paths call prepareExport first, and
 * an IOException from either step is printed and dropped.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class InvoicesFileHandler extends Handler {
    final Invoices invoices;
    final File file;

    InvoicesFileHandler(Invoices invoices, File file) {
        this.invoices = invoices;
        this.file = file;
    }

    @Override
    public void handleMessage(Message msg) {
        // equalsIgnoreCase lets "Gmail" or "GMAIL" also take the email path; a null exportMode
        // would throw a NullPointerException here.
        if (this.invoices.exportMode.equalsIgnoreCase("gmail")) {
            File receivables_csv_file = new File(this.file, "Invoices.csv");
            List<String> body_array = new ArrayList();
            body_array.add(receivables_csv_file.getAbsolutePath());
            try {
                this.invoices.prepareExport();
                // The four text arguments are empty strings; the list carries only the CSV's
                // absolute path.
                this.invoices.sendEmail(this.invoices.getApplicationContext(), "", "", "", "", body_array);
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
        File receivables_csv_file = new File(this.file, "Invoices.csv");
        try {
            this.invoices.prepareExport();
            this.invoices.sendFile(receivables_csv_file);
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }
}
