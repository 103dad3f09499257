/*
 * Dialog confirm handler from FavouriteOrderDeleteClick that shows the favourite-order screen's
 * progressDialog as non-cancellable with a wait message. It then calls deletePseudoOrders with the
 * shared AppState.orderNumber.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ShowProgressDialogListener implements DialogInterface.OnClickListener{
    final FavouriteOrderDeleteClick owner;
    ShowProgressDialogListener(FavouriteOrderDeleteClick paramView_Order){
        this.owner=paramView_Order;
    }
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // The dialog is set up and shown before the delete call, so it is on screen while the
        // delete runs.
        this.owner.favouriteOrder.progressDialog.setMessage("Please wait....");
        this.owner.favouriteOrder.progressDialog.setTitle("Dealer");
        this.owner.favouriteOrder.progressDialog.setCancelable(false);
        this.owner.favouriteOrder.progressDialog.show();
        this.owner.favouriteOrder.deletePseudoOrders(AppState.orderNumber);
    }
}
