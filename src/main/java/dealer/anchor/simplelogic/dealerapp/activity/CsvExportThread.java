package dealer.anchor.simplelogic.dealerapp.activity;

import com.opencsv.CSVWriter;

import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;

import java.io.FileWriter;

/**
 * Writes salesList to a comma-separated file on its own thread, then sends message 0 to the
 * handler and dismisses the dialog.
 */
class CsvExportThread extends Thread {
    final ProgressDialog dialog;
    final Handler handler;
    final String outputFile;
    final Secondary_Trade_Sales_Home home;

    CsvExportThread(Secondary_Trade_Sales_Home home, String str, Handler handler, ProgressDialog progressDialog) {
        this.home = home;
        this.outputFile = str;
        this.handler = handler;
        this.dialog = progressDialog;
    }

    @Override
    public void run() {
        try (CSVWriter csvWrite = new CSVWriter(new FileWriter(this.outputFile), ',')) {
            // Split on '#', this gives 18 cells. Each is a single space except "Start Date" and
            // "End Date" at indexes 8 and 9.
            csvWrite.writeNext(" # # # # # # # #Start Date#End Date# # # # # # # # ".split("#"));
            csvWrite.writeNext("State#Month#Year#Wiring Devices Secondary Sales#Switch Gear Secondary Sales#Wires And Cables And Tapes Secondary Sales#Iaq Fans Secondary Sales#Lighting Trade Led Secondary Sales#Lighting Professional Led Secondary Sales#Conduit Pipes And Accesories Secondary Sales#Wiring Devices Stock#Switch Gear Stock#Wires And Cables And Tapes Stock#Iaq Fans Stock#Lighting Trade Led Stock#Lighting Professional Led Stock#Conduit Pipes And Accesories Stock#Channel Margin#Exclusive Dso#Channel Margin Decision#Exclusive Dso Decision#Channel Margin Decision Approved By#Exclusive Dso Decision Approved By#Created At#Updated At".split("#"));
            if (this.home.salesList.size() > 0) {
                for (int i = 0; i < this.home.salesList.size(); i++) {
                    // Values are joined with '#' and split again. A value containing '#' spreads
                    // over extra columns, and null becomes the text "null". Because split drops
                    // trailing empty strings, an empty value at the end of the row yields fewer
                    // cells.
                    csvWrite.writeNext((this.home.salesList.get(i).getState() + "#"
                            + this.home.salesList.get(i).getMonth() + "#"
                            + this.home.salesList.get(i).getYear() + "#"
                            + this.home.salesList.get(i).getWiringDevicesSecondarySales() + "#"
                            + this.home.salesList.get(i).getSwitchGearSecondarySales() + "#"
                            + this.home.salesList.get(i).getWiresAndCablesAndTapesSecondarySales() + "#"
                            + this.home.salesList.get(i).getIaqFansSecondarySales() + "#"
                            + this.home.salesList.get(i).getLightingLedSecondarySales() + "#"
                            + this.home.salesList.get(i).getLightingProfessionalLedSecondarySales() + "#"
                            + this.home.salesList.get(i).getConduitPipesAndAccessoriesSecondarySales() + "#"
                            + this.home.salesList.get(i).getWiringDevicesStock() + "#"
                            + this.home.salesList.get(i).getSwitchGearStock() + "#"
                            + this.home.salesList.get(i).getWiresAndCablesAndTapesStock() + "#"
                            + this.home.salesList.get(i).getIaqFansStock() + "#"
                            + this.home.salesList.get(i).getLightingTradeLedStock() + "#"
                            + this.home.salesList.get(i).getLightingProfessionalLedStock() + "#"
                            + this.home.salesList.get(i).getConduitPipesAndAccessoriesStock() + "#"
                            + this.home.salesList.get(i).getChannelMargin() + "#"
                            + this.home.salesList.get(i).getExclusiveDso() + "#"
                            + this.home.salesList.get(i).getChannelMarginDecision() + "#"
                            + this.home.salesList.get(i).getExclusiveDsoDecision() + "#"
                            + this.home.salesList.get(i).getChannelMarginDecisionApprovedBy() + "#"
                            + this.home.salesList.get(i).getExclusiveDsoDecisionApprovedBy() + "#"
                            + this.home.salesList.get(i).getCreatedAt() + "#"
                            + this.home.salesList.get(i).getUpdatedAt()).split("#"));
                }
            }
            // Any exception ends the write, is logged, and no message is sent.
        } catch (Exception e) {
            Log.e("CsvExportThread", "CSV export failed", e);
            this.dialog.dismiss();
            return;
        }
        // This runs only after a successful write.
        this.handler.sendEmptyMessage(0);
        this.dialog.dismiss();
    }
}
