/*
 * Handles an empty favourite-order result: closes the progress dialog and shows a centred "Record
 * not exist" toast, leaving the screen open rather than finishing it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class FavouriteOrderNotFoundRunnable implements Runnable {
    final Favourite_Order.OrderListTask favouriteTask;

    FavouriteOrderNotFoundRunnable(Favourite_Order.OrderListTask favouriteOrderTask) {
        this.favouriteTask = favouriteOrderTask;
    }

    @Override
    public void run() {
        this.favouriteTask.favouriteOrder.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.favouriteTask.favouriteOrder, "Record not exist", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
