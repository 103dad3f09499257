/*
 * Button on an AlertDialog for OrderList that closes the dialog and resets the date, division,
 * brand and stage filters to empty. If the device is online, it reloads the orders behind a
 * progress dialog; otherwise it shows a centred toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class ConfirmListener implements View.OnClickListener {
    final OrderList list;
    final AlertDialog dialog;

    ConfirmListener(OrderList paramOrderList, AlertDialog paramAlertDialog) {
        this.list = paramOrderList;
        this.dialog = paramAlertDialog;
    }

    public void onClick(View paramView) {
        this.dialog.dismiss();
        // clear the filters before reloading the orders
        this.list.fromDate = "";
        this.list.toDate = "";
        this.list.divisionFilter = "";
        this.list.brandFilter = "";
        this.list.stageFilter = "";
        // A fresh NetworkChecker is created on each click and kept on the list.
        this.list.connectionChecker = new NetworkChecker(this.list.getApplicationContext());
        if (this.list.connectionChecker.isConnected()) {
            // The dialog cannot be cancelled by the user, so it stays up until code dismisses it.
            this.list.progressDialog = new ProgressDialog(this.list, 5);
            this.list.progressDialog.setMessage("Please Wait....");
            this.list.progressDialog.setTitle("Dealer App");
            this.list.progressDialog.setCancelable(false);
            this.list.progressDialog.show();
            this.list.loadOrders();
            // Returns early, so the offline toast below is reached only when there is no
            // connection.
            return;
        }
        Toast localToast = Toast.makeText(this.list, "You don't have internet connection.", Toast.LENGTH_LONG);
        localToast.setGravity(Gravity.CENTER, 0, 0);
        localToast.show();
    }
}
