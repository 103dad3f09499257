/*
 * Finishing step for DeviceCheckTask in Favourite_Order: it closes the progress dialog, blanks the
 * stored pending and favourite order ids, shows the response message, and opens Favourite_Order
 * again.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class FavouriteOrderDoneRunnable2 implements Runnable {
    final Favourite_Order.DeviceCheckTask favouriteTask;

    FavouriteOrderDoneRunnable2(Favourite_Order.DeviceCheckTask favouriteTask) {
        this.favouriteTask = favouriteTask;
    }

    @Override
    public void run() {
        this.favouriteTask.outer.progressDialog.dismiss();
        // Both ids are blanked before the screen reopens, so AppState no longer names the order
        // just handled.
        AppState.pendingOrderId = "";
        AppState.favouriteOrderId = "";
        Toast msg = Toast.makeText(this.favouriteTask.outer.getApplicationContext(), this.favouriteTask.outer.responseMessage, Toast.LENGTH_LONG);
        msg.setGravity(Gravity.CENTER, 0, 0);
        msg.show();
        Intent intent = new Intent(this.favouriteTask.outer.getApplicationContext(), Favourite_Order.class);
        // The current screen is not finished, so it stays in the back stack under the new one.
        this.favouriteTask.outer.startActivity(intent);
    }
}
