/*
 * Starts the order download from OrderList when the device is online, and otherwise sends the user
 * back to MainActivity. Online, it logs an analytics event, disables the download control, shows a
 * non-cancelable progress dialog, then calls downloadOrders. Offline, it shows a centred toast,
 * starts MainActivity and finishes OrderList.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class DownloadClickListener implements View.OnClickListener {
    final OrderList list;

    DownloadClickListener(OrderList list) {
        this.list = list;
    }

    public void onClick(View v) {
        OrderList orderList = this.list;
        // A new NetworkChecker is made on every click and stored on the activity, so connectivity
        // is checked afresh each time.
        orderList.connectionChecker = new NetworkChecker(orderList.getApplicationContext());
        if (this.list.connectionChecker.isConnected()) {
            this.list.analytics = FirebaseAnalytics.getInstance(this.list);
            Bundle analytic = new Bundle();
            // The event's "Download" parameter holds the session's user name.
            analytic.putString("Download", this.list.session.getUserName());
            this.list.analytics.logEvent("OrderList", analytic);
            // The dialog is kept on the activity and reused across clicks; only the first click
            // creates it.
            if (this.list.progressDialog == null) {
                this.list.progressDialog = new ProgressDialog(this.list, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            }
            this.list.downloadContainer.setEnabled(false);
            this.list.downloadContainer.setClickable(false);
            this.list.progressDialog.setMessage("Please Wait....");
            this.list.progressDialog.setTitle("Dealer App");
            this.list.progressDialog.setCancelable(false);
            this.list.progressDialog.show();
            this.list.downloadOrders();
            return;
        }
        Toast toast = Toast.makeText(this.list, "You don't have internet connection.", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(this.list.getApplicationContext(), MainActivity.class);
        this.list.startActivity(intent);
        this.list.finish();
    }
}
