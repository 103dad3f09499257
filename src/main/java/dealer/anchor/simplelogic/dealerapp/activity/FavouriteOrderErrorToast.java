/*
 * Dismisses the progress dialog of the activity at favouriteHolder.outer.order.outer and shows
 * that activity's responseMessage in a long, centered toast, so the message must be stored before
 * this task runs.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class FavouriteOrderErrorToast implements Runnable {
    final OrderStatusResponseListener favouriteHolder;

    FavouriteOrderErrorToast(OrderStatusResponseListener listener) {
        this.favouriteHolder = listener;
    }

    @Override
    public void run() {
        favouriteHolder.outer.order.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(favouriteHolder.outer.order.outer, favouriteHolder.outer.order.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
