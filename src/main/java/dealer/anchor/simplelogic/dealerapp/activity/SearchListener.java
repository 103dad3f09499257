/*
 * Search button handler of OrderList's filter dialog. It closes the dialog, normalises the date
 * range and stage filter stored on OrderList, and reloads orders only when a network connection is
 * present.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class SearchListener implements View.OnClickListener {
    private final AlertDialog alertDialog;
    private final OrderList orderList;

    SearchListener(OrderList orderList, AlertDialog alertDialog) {
        this.orderList = orderList;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        alertDialog.dismiss();
        String fromDateCheck = InputValidator.hasValue(orderList.fromDate) ? "yes" : "";
        String toDateCheck = InputValidator.hasValue(orderList.toDate) ? "yes" : "";
        // The date range is kept only when both dates are set. With just one set, both are
        // cleared, so loadOrders sees either a full range or none.
        if (!fromDateCheck.equalsIgnoreCase("") && !toDateCheck.equalsIgnoreCase("")) {
        } else {
            orderList.fromDate = "";
            orderList.toDate = "";
        }
        // The spinner's placeholder entry "Select Order Stage" means no stage filter.
        if (!orderList.statusSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Order Stage"))
            orderList.stageFilter = orderList.statusSpinner.getSelectedItem().toString();
        else
            orderList.stageFilter = "";
        // A new NetworkChecker is built on every click and stored on the activity.
        orderList.connectionChecker = new NetworkChecker(orderList.getApplicationContext());
        if (orderList.connectionChecker.isConnected()) {
            // The second argument is the dialog theme.
            orderList.progressDialog = new ProgressDialog(orderList, 5);
            orderList.progressDialog.setMessage("Please Wait....");
            orderList.progressDialog.setTitle("Dealer App");
            orderList.progressDialog.setCancelable(false);
            orderList.progressDialog.show();
            orderList.loadOrders();
        } else {
            // When offline, the filters above are still updated but nothing is loaded.
            Toast toast = Toast.makeText(orderList, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
