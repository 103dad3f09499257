/*
 * UI-thread step when the favourite-order task is done. It dismisses the dialog, shows the stored
 * responseMessage as a centred toast, clears the current order state and opens MainActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class FavouriteOrderDoneRunnable implements Runnable {
    private final Favourite_Order.DeviceCheckTask handler;

    FavouriteOrderDoneRunnable(Favourite_Order.DeviceCheckTask local) {
        handler = local;
    }

    @Override
    public void run() {
        handler.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(handler.outer.getApplicationContext(), handler.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // Blanking both static fields drops the in-progress order number and name; the current
        // screen is not finished, so it stays on the back stack.
        AppState.orderNumber = "";
        AppState.pendingOrderName = "";
        Intent intent = new Intent(handler.outer.getApplicationContext(), MainActivity.class);
        handler.outer.startActivity(intent);
    }
}
