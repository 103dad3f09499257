package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

import com.opencsv.CSVWriter;

import java.io.FileWriter;

/**
 * Writes the earning summary to fileName as CSV, then signals the handler and closes the dialog.
 */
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
            CSVWriter csvWrite = new CSVWriter(new FileWriter(this.fileName), ',');
            try {
            StringBuilder sb = new StringBuilder();
            // Cells are joined with '#' and then split. This row yields eight cells: three spaces,
            // Start Date, End Date, and three spaces.
            sb.append(" # # #Start Date#End Date# # # ");
            csvWrite.writeNext(sb.toString().split("#"));
            sb = new StringBuilder();
            sb.append(" # # #");
            // The dates fall into cells 4 and 5, under their headers. A '#' inside a value would
            // add a cell and shift the columns.
            sb.append(this.summary.startDateView.getText().toString());
            sb.append("#");
            sb.append(this.summary.endDateView.getText().toString());
            sb.append("# # # ");
            csvWrite.writeNext(sb.toString().split("#"));
            sb = new StringBuilder();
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
            // Six header cells, matching the six values written per scheme below.
            csvWrite.writeNext(sb.toString().split("#"));
            if (this.summary.schemeList.size() > 0) {
                for (int i = 0; i < this.summary.schemeList.size(); i++) {
                    StringBuilder sb2 = new StringBuilder();
                    // A '#' in a scheme name splits it into extra cells. An empty trailing gift
                    // amount is dropped by split.
                    sb2.append(this.summary.schemeList.get(i).getSchemeName());
                    sb2.append("#");
                    sb2.append(this.summary.schemeList.get(i).getQuantity());
                    sb2.append("#");
                    sb2.append(this.summary.schemeList.get(i).getLineAmount());
                    sb2.append("#");
                    sb2.append(this.summary.schemeList.get(i).getTaxAmount());
                    sb2.append("#");
                    sb2.append(this.summary.schemeList.get(i).getTotalAmount());
                    sb2.append("#");
                    sb2.append(this.summary.schemeList.get(i).getGiftAmount());
                    csvWrite.writeNext(sb2.toString().split("#"));
                }
            }
            // Any exception, including failing to open the file, is swallowed; an opened writer is
            // still closed. The handler is still signalled and the dialog dismissed.
            } finally {
                csvWrite.close();
            }
        } catch (Exception e) {
        }
        this.handler.sendEmptyMessage(0);
        this.dialog.dismiss();
    }
}
