/*
 * Opens a blocking "Please Wait..." dialog titled "Dealer" on the Secondary_Trade_Sales screen,
 * then checks Play Services through LocationHelper and logs the coordinates held in AppState.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.util.Log;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.LocationHelper;

class SalesProgressRunnable implements Runnable {
    final Secondary_Trade_Sales.CreateSalesTask tradeSalesHolder;

    SalesProgressRunnable(Secondary_Trade_Sales.CreateSalesTask task) {
        this.tradeSalesHolder = task;
    }

    public void run() {
        // A new dialog replaces whatever the owner's progressDialog field held; code that later
        // dismisses through that field closes this one.
        this.tradeSalesHolder.owner.progressDialog = new ProgressDialog(this.tradeSalesHolder.owner);
        this.tradeSalesHolder.owner.progressDialog.setMessage("Please Wait...");
        this.tradeSalesHolder.owner.progressDialog.setTitle("Dealer");
        this.tradeSalesHolder.owner.progressDialog.setCancelable(false);
        this.tradeSalesHolder.owner.progressDialog.show();
        LocationHelper locationHelper = new LocationHelper(this.tradeSalesHolder.owner);
        // Coordinates are only read and logged here, and only when the check passes.
        if (locationHelper.checkPlayServices(this.tradeSalesHolder.owner)) {
            Log.d("Play LAT LOG", "Play LAT LOG" + AppState.latitude + " " + AppState.longitude);
        }
    }
}
