/*
 * Restores the favourite-order screen when run: the download container is made enabled and
 * clickable again and the progress dialog closed. Then the screen's responseMessage, read at run
 * time, is shown as a centred long toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class FavouriteOrderToastRunnable implements Runnable {


    final Favourite_Order.OrderItemsTask task;

    FavouriteOrderToastRunnable(Favourite_Order.OrderItemsTask task) {

        this.task = task;
    }

    public void run() {
        task.outer.downloadContainer.setEnabled(true);
        task.outer.downloadContainer.setClickable(true);
        task.outer.progressDialog.dismiss();
        Toast toast;
        toast = Toast.makeText(task.outer, task.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
