/*
 * Click handler for deleting the selected favourite order, driven by the global AppState order
 * number and status. Only an order whose status is "in_cart" gets a Yes/No warning; Yes goes to
 * ShowProgressDialogListener and No to DialogCancelClickListener.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class FavouriteOrderDeleteClick implements View.OnClickListener {
    final Favourite_Order favouriteOrder;

    FavouriteOrderDeleteClick(Favourite_Order favouriteOrder) {
        this.favouriteOrder = favouriteOrder;
    }

    @Override
    public void onClick(View v) {
        // An empty order number means no order is selected; AppState.orderNumber must not be null
        // here.
        if(!AppState.orderNumber.equalsIgnoreCase("")) {

            // The status compare ignores case, so "IN_CART" also qualifies.
            if(AppState.orderStatus.equalsIgnoreCase("in_cart")){
                AlertDialog alertDialog = new AlertDialog.Builder(this.favouriteOrder).create();
                alertDialog.setTitle("Warning");
                alertDialog.setMessage(" Are you sure you want to cancel?");
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new ShowProgressDialogListener(this));
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new DialogCancelClickListener(this));
                alertDialog.show();
            }else{
                Toast.makeText(this.favouriteOrder, "Only In_Cart Order can be Delete.",  Toast.LENGTH_SHORT).show();
            }

        }else{
            Toast.makeText(this.favouriteOrder, "Please Select Order.",  Toast.LENGTH_SHORT).show();
        }

    }
}
