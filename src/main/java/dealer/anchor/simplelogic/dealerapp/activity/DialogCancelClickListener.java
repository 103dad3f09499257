/*
 * Dialog button handler created by FavouriteOrderDeleteClick that only cancels the dialog. The
 * stored owner and the button index play no part.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class DialogCancelClickListener implements DialogInterface.OnClickListener {

    final FavouriteOrderDeleteClick owner;
    DialogCancelClickListener(FavouriteOrderDeleteClick paramView_Order){
          this.owner=paramView_Order;
    }
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        paramDialogInterface.cancel();
    }
}
