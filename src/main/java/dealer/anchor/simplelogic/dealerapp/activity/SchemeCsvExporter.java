/*
 * Background thread that exports the scheme screen's schemes to a CSV file at the given path. It
 * writes a date banner built from the start and end date fields, then a header row, then one row
 * per scheme. After closing the file it sends message 0 to the handler.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

import com.opencsv.CSVWriter;

import java.io.FileWriter;

class SchemeCsvExporter extends Thread {
    final Customer_Schemes_New ctx;
    final String filePath;
    final Handler handler;
    final ProgressDialog pDialog;

    SchemeCsvExporter(Customer_Schemes_New customer_Schemes_New, String str, Handler handler, ProgressDialog progressDialog) {
        this.ctx = customer_Schemes_New;
        this.filePath = str;
        this.handler = handler;
        this.pDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            CSVWriter writer = new CSVWriter(new FileWriter(this.filePath), ',');
            // " # # #Start Date#End Date# # # " splits into eight cells, so the two labels fall in
            // the fourth and fifth columns of the eight-column table below.
            writer.writeNext(" # # #Start Date#End Date# # # ".split("#"));
            StringBuilder sb = new StringBuilder();
            sb.append(" # # #");
            sb.append(this.ctx.startDateInput.getText().toString());
            sb.append("#");
            sb.append(this.ctx.endDateInput.getText().toString());
            sb.append("# # # ");
            String sb2 = sb.toString();
            // This uses the same layout with the field values, so the dates sit under their
            // labels; a # typed into either field would add a cell and shift the rest.
            writer.writeNext(sb2.split("#"));
            writer.writeNext("Scheme Name#Current Volume#Current Eligibility#Gift Detail#Gift Value#Short Volumn For Next Slab#Next Scheme Slab#Next Scheme Value"
                    .split("#"));
            if (this.ctx.schemes.size() > 0) {
                for (int i2 = 0; i2 < this.ctx.schemes.size(); i2++) {
                    // Data rows are written as one cell per value, so every row has eight cells.
                    writer.writeNext(new String[]{
                            String.valueOf(this.ctx.schemes.get(i2).getSchemeName()),
                            String.valueOf(this.ctx.schemes.get(i2).getCurrentVolume()),
                            String.valueOf(this.ctx.schemes.get(i2).getCurrentEligibility()),
                            String.valueOf(this.ctx.schemes.get(i2).getGiftDetail()),
                            String.valueOf(this.ctx.schemes.get(i2).getGiftValue()),
                            String.valueOf(this.ctx.schemes.get(i2).getShortVolumeForNextSlab()),
                            String.valueOf(this.ctx.schemes.get(i2).getNextSchemeSlab()),
                            String.valueOf(this.ctx.schemes.get(i2).getNextSchemeValue())});
                }
            }
            // Closing before the signal means the file is complete when message 0 arrives. An
            // exception anywhere above skips both of these lines.
            writer.close();
            this.handler.sendEmptyMessage(0);
        } catch (Exception e) {
        }
        // This is reached even after an exception, so the dialog is always closed; the caller is
        // signalled only when the file was written.
        this.pDialog.dismiss();
    }
}
