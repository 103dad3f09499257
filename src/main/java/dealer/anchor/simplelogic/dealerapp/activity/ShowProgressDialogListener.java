package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ShowProgressDialogListener implements DialogInterface.OnClickListener{
    final FavouriteOrderDeleteClick owner;
    ShowProgressDialogListener(FavouriteOrderDeleteClick paramView_Order){
        this.owner=paramView_Order;
    }
    /**
     * Shows a wait dialog the user cannot cancel, then deletes the order whose number is in
     * AppState.orderNumber. paramInt is not checked.
     */
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.owner.order.progressDialog.setMessage("Please wait....");
        this.owner.order.progressDialog.setTitle("Dealer");
        this.owner.order.progressDialog.setCancelable(false);
        this.owner.order.progressDialog.show();
        this.owner.order.deleteOrder(AppState.orderNumber);
    }
}
