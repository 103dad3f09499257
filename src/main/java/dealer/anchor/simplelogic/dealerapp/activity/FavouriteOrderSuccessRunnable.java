/*
 * Success step for the favourite-order task, run on the UI thread. It closes the progress dialog,
 * toasts responseMessage in the centre, resets the shared order fields and starts MainActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class FavouriteOrderSuccessRunnable implements Runnable {
    private final Favourite_Order.DeviceCheckTask handler;

    FavouriteOrderSuccessRunnable(Favourite_Order.DeviceCheckTask local) {
        handler = local;
    }

    @Override
    public void run() {
        handler.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(handler.outer.getApplicationContext(), handler.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // Clearing AppState here means the next order starts with an empty number and name; the
        // current activity is not finished.
        AppState.orderNumber = "";
        AppState.pendingOrderName = "";
        Intent intent = new Intent(handler.outer.getApplicationContext(), MainActivity.class);
        handler.outer.startActivity(intent);
    }
}
