/*
 * Runnable run after a favourite order is processed. It dismisses the progress dialog, shows
 * responseMessage in a centered toast, clears the current order from AppState and opens
 * MainActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class FavouriteOrderFinishRunnable implements Runnable {

    final Favourite_Order.DeviceCheckTask owner;


    FavouriteOrderFinishRunnable(Favourite_Order.DeviceCheckTask favouriteOrderCallback2) {
        this.owner = favouriteOrderCallback2;
    }

    @Override
    public void run() {

        this.owner.favouriteOrder.progressDialog.dismiss();
        // Show the response message and return to the main screen
        Toast toast = Toast.makeText(this.owner.favouriteOrder.getApplicationContext(), this.owner.favouriteOrder.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // Both shared AppState fields are reset to empty strings before the new screen is started.
        AppState.orderNumber = "";
        AppState.currentOrderData = "";
        this.owner.favouriteOrder.startActivity(new Intent(this.owner.favouriteOrder.getApplicationContext(), MainActivity.class));
    }
}
