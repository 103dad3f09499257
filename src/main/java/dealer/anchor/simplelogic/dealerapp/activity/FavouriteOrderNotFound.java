/*
 * Runnable for the case where no record is found: it re-enables the download control, dismisses
 * the progress dialog and shows a centred "Record not exist" toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class FavouriteOrderNotFound implements Runnable{
    final Favourite_Order.OrderItemsTask task;
    FavouriteOrderNotFound(Favourite_Order.OrderItemsTask task){
        this.task = task;
    }

    @Override
    public void run() {
        // Enabled and clickable are both restored so the download control accepts taps again.
        task.outer.downloadContainer.setEnabled(true);
        task.outer.downloadContainer.setClickable(true);
        task.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(task.outer, "Record not exist",Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
