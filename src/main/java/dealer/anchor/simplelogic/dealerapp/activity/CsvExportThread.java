/*
 * Writes the sales records held by Secondary_Trade_Sales_Home to a CSV file on its own thread. run
 * writes two header rows and then one 25-cell row per record, using commas as separators. It
 * closes the file and only then sends message 0 to the handler. The progress dialog is dismissed
 * on both success and failure.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.opencsv.CSVWriter;

import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;

import java.io.FileWriter;

class CsvExportThread extends Thread {
    final ProgressDialog dialog;
    /**
     * The handler receives what=0 only after the file has been written and closed; it gets nothing
     * when the export fails.
     */
    final Handler handler;
    /**
     * The path is opened with FileWriter, so any existing file there is overwritten.
     */
    final String outputFile;
    /**
     * Only this object's salesList is read, once per cell of every row.
     */
    final Secondary_Trade_Sales_Home home;

    CsvExportThread(Secondary_Trade_Sales_Home home, String str, Handler handler, ProgressDialog progressDialog) {
        this.home = home;
        this.outputFile = str;
        this.handler = handler;
        this.dialog = progressDialog;
    }

    @Override
    public void run() {
        // try-with-resources closes the writer, flushing every row to disk, before the success
        // message below is sent.
        try (CSVWriter csvWrite = new CSVWriter(new FileWriter(this.outputFile), ',')) {
            // Splitting on # gives 18 cells: eight single spaces, then Start Date and End Date as
            // the ninth and tenth, then eight more spaces.
            csvWrite.writeNext(" # # # # # # # #Start Date#End Date# # # # # # # # ".split("#"));
            // Names the 25 columns in the same order as the values written for each record.
            csvWrite.writeNext("State#Month#Year#Wiring Devices Secondary Sales#Switch Gear Secondary Sales#Wires And Cables And Tapes Secondary Sales#Iaq Fans Secondary Sales#Lighting Trade Led Secondary Sales#Lighting Professional Led Secondary Sales#Conduit Pipes And Accesories Secondary Sales#Wiring Devices Stock#Switch Gear Stock#Wires And Cables And Tapes Stock#Iaq Fans Stock#Lighting Trade Led Stock#Lighting Professional Led Stock#Conduit Pipes And Accesories Stock#Channel Margin#Exclusive Dso#Channel Margin Decision#Exclusive Dso Decision#Channel Margin Decision Approved By#Exclusive Dso Decision Approved By#Created At#Updated At".split("#"));
            // With an empty list, only the two header rows are written and the export still counts
            // as a success.
            if (this.home.salesList.size() > 0) {
                for (int i = 0; i < this.home.salesList.size(); i++) {
                    // One cell per value, so every row has 25 cells; null becomes the text "null".
                    csvWrite.writeNext(new String[]{String.valueOf(this.home.salesList.get(i).getState()),
                            String.valueOf(this.home.salesList.get(i).getMonth()),
                            String.valueOf(this.home.salesList.get(i).getYear()),
                            String.valueOf(this.home.salesList.get(i).getWiringDevicesSecondarySales()),
                            String.valueOf(this.home.salesList.get(i).getSwitchGearSecondarySales()),
                            String.valueOf(this.home.salesList.get(i).getWiresAndCablesAndTapesSecondarySales()),
                            String.valueOf(this.home.salesList.get(i).getIaqFansSecondarySales()),
                            String.valueOf(this.home.salesList.get(i).getLightingLedSecondarySales()),
                            String.valueOf(this.home.salesList.get(i).getLightingProfessionalLedSecondarySales()),
                            String.valueOf(this.home.salesList.get(i).getConduitPipesAndAccessoriesSecondarySales()),
                            String.valueOf(this.home.salesList.get(i).getWiringDevicesStock()),
                            String.valueOf(this.home.salesList.get(i).getSwitchGearStock()),
                            String.valueOf(this.home.salesList.get(i).getWiresAndCablesAndTapesStock()),
                            String.valueOf(this.home.salesList.get(i).getIaqFansStock()),
                            String.valueOf(this.home.salesList.get(i).getLightingTradeLedStock()),
                            String.valueOf(this.home.salesList.get(i).getLightingProfessionalLedStock()),
                            String.valueOf(this.home.salesList.get(i).getConduitPipesAndAccessoriesStock()),
                            String.valueOf(this.home.salesList.get(i).getChannelMargin()),
                            String.valueOf(this.home.salesList.get(i).getExclusiveDso()),
                            String.valueOf(this.home.salesList.get(i).getChannelMarginDecision()),
                            String.valueOf(this.home.salesList.get(i).getExclusiveDsoDecision()),
                            String.valueOf(this.home.salesList.get(i).getChannelMarginDecisionApprovedBy()),
                            String.valueOf(this.home.salesList.get(i).getExclusiveDsoDecisionApprovedBy()),
                            String.valueOf(this.home.salesList.get(i).getCreatedAt()),
                            String.valueOf(this.home.salesList.get(i).getUpdatedAt())});
                }
            }
            // Any exception ends the write, is logged, and no message is sent.
        } catch (Exception e) {
            Log.e("CsvExportThread", "CSV export failed", e);
            // The dialog is closed on failure too, so it does not stay open when no message
            // follows.
            this.dialog.dismiss();
            return;
        }
        // This runs only after a successful write.
        this.handler.sendEmptyMessage(0);
        this.dialog.dismiss();
    }
}
