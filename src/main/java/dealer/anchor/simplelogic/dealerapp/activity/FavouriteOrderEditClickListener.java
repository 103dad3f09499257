/*
 * Edit button handler for the favourite order screen. It reads the selected order number and
 * status from the shared AppState. The swipe preview opens only when an order is selected and its
 * status is in_cart (case ignored); otherwise a short toast says why nothing opened.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class FavouriteOrderEditClickListener implements View.OnClickListener{
    final Favourite_Order owner;

    FavouriteOrderEditClickListener(Favourite_Order owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // An empty order number means no order is selected. A null value here would throw instead.
        if(!AppState.orderNumber.equalsIgnoreCase("")){
            if(AppState.orderStatus.equalsIgnoreCase("in_cart")){
                Intent intent = new Intent(owner.getApplicationContext(), PreviewOrderSwipeActivity.class);
                owner.startActivity(intent);
            }else{
                Toast.makeText(owner, "Only In_Cart Order can be Edited.", Toast.LENGTH_SHORT).show();
            }

        }else{
            Toast.makeText(owner, "Please Select Order.", Toast.LENGTH_SHORT).show();
        }
    }
}
