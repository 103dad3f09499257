/*
 * Writes the scheme earning summary shown on a Scheme_EarningSummary screen to a CSV file on a
 * background thread. Each row is a '#'-joined string split into cells: a padding row with the date
 * captions, the chosen start and end dates, the column titles, then one row for each schemeList
 * entry. The caller supplies the target path, a Handler that gets message 0 after a successful
 * write, and the progress dialog that is dismissed at the end.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

import com.opencsv.CSVWriter;

import java.io.FileWriter;

class ExportSchemeCsvThread extends Thread {

    final Scheme_EarningSummary summary;
    final String fileName;
    final Handler handler;
    final ProgressDialog dialog;

    ExportSchemeCsvThread(Scheme_EarningSummary summary, String str, Handler handler, ProgressDialog progressDialog) {
        this.summary = summary;
        this.fileName = str;
        this.handler = handler;
        this.dialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            // Cells are comma-separated; FileWriter on a path replaces any file already there.
            CSVWriter csvWrite = new CSVWriter(new FileWriter(this.fileName), ',');
            try {
            StringBuilder sb = new StringBuilder();
            sb.append(" # # #Start Date#End Date# # # ");
            // Splitting on '#' yields eight cells, with "Start Date" in the fourth and "End Date"
            // in the fifth.
            csvWrite.writeNext(sb.toString().split("#"));
            sb = new StringBuilder();
            sb.append(" # # #");
            // Same eight-cell layout as the caption row: with start text S and end text E, the row
            // becomes three blank cells, S, E, then three blank cells, so each value sits under
            // its caption.
            sb.append(this.summary.startDateView.getText().toString());
            sb.append("#");
            sb.append(this.summary.endDateView.getText().toString());
            sb.append("# # # ");
            csvWrite.writeNext(sb.toString().split("#"));
            sb = new StringBuilder();
            // Six titles, matching the six values written for each scheme below.
            sb.append("Scheme Name");
            sb.append("#");
            sb.append("Quantity");
            sb.append("#");
            sb.append("Line Amount");
            sb.append("#");
            sb.append("Tax Amount");
            sb.append("#");
            sb.append("Total Amount");
            sb.append("#");
            sb.append("Gift_Amount");
            csvWrite.writeNext(sb.toString().split("#"));
            // With an empty schemeList the file holds only the three header rows.
            if (this.summary.schemeList.size() > 0) {
                for (int i = 0; i < this.summary.schemeList.size(); i++) {
                    // One cell per value, so every row has six cells.
                    csvWrite.writeNext(new String[]{String.valueOf(this.summary.schemeList.get(i).getSchemeName()),
                            String.valueOf(this.summary.schemeList.get(i).getQuantity()),
                            String.valueOf(this.summary.schemeList.get(i).getLineAmount()),
                            String.valueOf(this.summary.schemeList.get(i).getTaxAmount()),
                            String.valueOf(this.summary.schemeList.get(i).getTotalAmount()),
                            String.valueOf(this.summary.schemeList.get(i).getGiftAmount())});
                }
            }
            // Any exception, including failing to open the file, is swallowed; an opened writer is
            // still closed. The dialog is still dismissed, but the handler is signalled only after
            // a complete write.
            } finally {
                csvWrite.close();
            }
            this.handler.sendEmptyMessage(0);
        } catch (Exception e) {
        }
        this.dialog.dismiss();
    }
}
