/*
 * OK-button handler for the Favourite_Order filter dialog. It closes the dialog and normalises the
 * date and stage choices into the activity's fields. If the device is online, it shows a progress
 * dialog and calls loadOrders; if not, it only shows a toast. The dialog is closed in both cases,
 * so an offline user has to open the filter again.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class FavouriteOrderFilterClickListener implements android.view.View.OnClickListener {
    final AlertDialog dialog;
    final Favourite_Order order;

    FavouriteOrderFilterClickListener(Favourite_Order favourite_order, AlertDialog alertdialog) {
        order = favourite_order;
        dialog = alertdialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Both dates are cleared if either fails validation, so a date range is applied only when
        // both ends are valid: a valid fromDate with an empty toDate ends up with both empty.
        if (!InputValidator.isValid(order.fromDate) || !InputValidator.isValid(order.toDate)) {
            order.fromDate = "";
            order.toDate = "";
        }
        Favourite_Order favourite_order;
        String s;
        // The placeholder stage maps to an empty status; any other stage's text is stored as it is
        // shown.
        if (!order.statusSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Order Stage")) {
            favourite_order = order;
            s = favourite_order.statusSpinner.getSelectedItem().toString();
        } else {
            favourite_order = order;
            s = "";
        }
        favourite_order.selectedStatus = s;
        // A fresh NetworkChecker replaces the activity's own on every click.
        order.networkChecker = new NetworkChecker(order.getApplicationContext());
        if (!order.networkChecker.isConnected()) {
            Toast toast = Toast.makeText(order, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        } else {
            // Replaces any dialog the activity held before. It is shown before loadOrders runs and
            // cannot be cancelled by the user.
            order.progressDialog = new ProgressDialog(order, 5);
            order.progressDialog.setMessage("Please Wait....");
            order.progressDialog.setTitle("Dealer App");
            order.progressDialog.setCancelable(false);
            order.progressDialog.show();
            order.loadOrders();
            return;
        }
    }
}
