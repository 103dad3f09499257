/*
 * Click handler that opens the Favourite_Order screen from View_Order, leaving View_Order on the
 * back stack.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;

class ViewOrderFavouriteClickListener implements View.OnClickListener {
    View_Order viewOrder;

    ViewOrderFavouriteClickListener(View_Order order) {
        this.viewOrder = order;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(viewOrder.getApplicationContext(),
                Favourite_Order.class);
        viewOrder.startActivity(intent);
    }
}
