package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class FavouriteOrderResultRunnable implements Runnable {
    final Favourite_Order.OrderListTask favouriteTask;

    FavouriteOrderResultRunnable(Favourite_Order.OrderListTask favouriteOrderTask) {
        this.favouriteTask = favouriteOrderTask;
    }

    @Override
    public void run() {
        // Dismisses the dialog, shows the server's responseMessage centred, then closes the
        // screen. The toast outlives finish().
        this.favouriteTask.favouriteOrder.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.favouriteTask.favouriteOrder, this.favouriteTask.favouriteOrder.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        this.favouriteTask.favouriteOrder.finish();
    }
}
