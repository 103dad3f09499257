/*
 * Click handler for the favourite-order download control that checks connectivity first. When
 * online it shows a blocking progress dialog, disables the control and starts downloadOrders on
 * the activity. When offline it shows a toast, opens MainActivity and finishes the favourite-order
 * screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class FavouriteOrderClickListener4 implements View.OnClickListener {
    final Favourite_Order favouriteOrder;

    FavouriteOrderClickListener4(Favourite_Order favouriteOrder) {
        this.favouriteOrder = favouriteOrder;
    }

    public void onClick(View arg0) {
        // A fresh NetworkChecker is stored on the activity on each click, so the connectivity test
        // reflects the current state.
        favouriteOrder.networkChecker = new NetworkChecker(
                favouriteOrder.getApplicationContext());
        if (favouriteOrder.networkChecker.isConnected()) {
            // The dialog is created only once and reused on later clicks.
            if (favouriteOrder.progressDialog == null)
                favouriteOrder.progressDialog = new ProgressDialog(
                        favouriteOrder,
                        ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            // Turned off before the download starts so a second tap cannot start another one;
            // nothing in this listener turns it back on.
            favouriteOrder.downloadContainer.setEnabled(false);
            favouriteOrder.downloadContainer.setClickable(false);
            favouriteOrder.progressDialog.setMessage("Please Wait....");
            favouriteOrder.progressDialog.setTitle("Dealer App");
            // Not cancelable, so the user cannot close the dialog while the download runs.
            favouriteOrder.progressDialog.setCancelable(false);
            favouriteOrder.progressDialog.show();
            favouriteOrder.downloadOrders();
        } else {
            Toast toast = Toast.makeText(favouriteOrder,
                    "You don't have internet connection.",
                    Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            Intent intent = new Intent(
                    favouriteOrder.getApplicationContext(),
                    MainActivity.class);
            favouriteOrder.startActivity(intent);
            // Finishing keeps Back from returning to a screen that cannot load without a network.
            favouriteOrder.finish();
        }
    }
}
