/*
 * A dialog button listener that cancels its dialog and then has the Favourite_Order screen load
 * its orders again.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class FavouriteCancelClick implements DialogInterface.OnClickListener {
    final Favourite_Order screen;

    FavouriteCancelClick(Favourite_Order order) {
        screen = order;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();

        this.screen.loadOrders();
    }
}
