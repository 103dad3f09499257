/*
 * Runs the error path of a favourite-order download on the parent activity. It re-enables the
 * download container, closes the progress dialog, and shows the parent's responseMessage in a
 * long, centred toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class FavouriteOrderErrorRunnable implements Runnable {
    final Favourite_Order.OrderItemsTask owner;

    FavouriteOrderErrorRunnable(Favourite_Order.OrderItemsTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Enabled and clickable are both reset so that the container responds to taps again.
        owner.parent.downloadContainer.setEnabled(true);
        owner.parent.downloadContainer.setClickable(true);
        owner.parent.progressDialog.dismiss();
        final Toast toast = Toast.makeText(owner.parent, owner.parent.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
