/*
 * Asks before duplicating the selected favourite order. With a non-empty AppState.orderNumber it
 * shows a Yes/No warning dialog: Yes goes to SyncConfirmClickListener and No to
 * SyncDialogCancelListener, both given this listener. Otherwise a short "Please Select Order."
 * toast appears.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class FavouriteOrderDuplicateListener implements View.OnClickListener{
    private final Favourite_Order favouriteOrder;
    /**
     * Same activity as favouriteOrder, kept package-visible so the dialog button listeners built
     * with this can reach it.
     */
    final Favourite_Order activity;

    FavouriteOrderDuplicateListener(Favourite_Order favouriteOrder) {
        this.favouriteOrder = favouriteOrder;
        this.activity = favouriteOrder;
    }

    @Override
    public void onClick(View v) {
        if(!AppState.orderNumber.equalsIgnoreCase("")) {
            AlertDialog alertDialog =new AlertDialog.Builder(favouriteOrder).create();
            alertDialog.setTitle("Warning");
            alertDialog.setMessage(" Are you sure you want to duplicate this order?");
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new SyncConfirmClickListener(this));
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new SyncDialogCancelListener(this));
            alertDialog.show();
        }else{
            Toast.makeText(favouriteOrder,"Please Select Order.",Toast.LENGTH_SHORT).show();
        }
    }
}
