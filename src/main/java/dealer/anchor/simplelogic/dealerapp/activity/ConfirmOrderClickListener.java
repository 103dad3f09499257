/*
 * Confirm button handler for a Favourite_Order dialog. It closes the dialog and blanks the
 * screen's date, division, brand and status filters. When online it reloads orders behind a
 * progress dialog; when offline it shows a centered toast instead.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;
import android.view.Gravity;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class ConfirmOrderClickListener implements View.OnClickListener {

    final Favourite_Order order;
    final AlertDialog dialog;


    ConfirmOrderClickListener(Favourite_Order order, AlertDialog dialog) {
        this.order = order;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.order.fromDate = "";
        this.order.toDate = "";
        this.order.selectedDivision = "";
        this.order.selectedBrand = "";
        this.order.selectedStatus = "";
        // A new checker is built and stored on the activity on every click.
        this.order.networkChecker = new NetworkChecker(this.order.getApplicationContext());
        if (this.order.networkChecker.isConnected()) {
            this.order.progressDialog = new ProgressDialog(this.order, 5);
            this.order.progressDialog.setMessage("Please Wait....");
            this.order.progressDialog.setTitle("Dealer App");
            // Not cancelable, so it stays up until other code dismisses it.
            this.order.progressDialog.setCancelable(false);
            this.order.progressDialog.show();
            this.order.loadOrders();
            // Return skips the offline toast below.
            return;
        }
        Toast toast = Toast.makeText(this.order, "You don't have internet connection.", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
