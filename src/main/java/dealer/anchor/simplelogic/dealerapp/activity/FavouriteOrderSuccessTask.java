/*
 * Runnable that ends a Favourite_Order list request. It dismisses the progress dialog, shows the
 * activity's responseMessage in a centred long toast, then closes the activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class FavouriteOrderSuccessTask implements Runnable {
    final Favourite_Order.OrderListTask task;

    FavouriteOrderSuccessTask(Favourite_Order.OrderListTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.task.activity, this.task.activity.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        this.task.activity.finish();
    }
}
