package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

/**
 * Click listener bound to a Favourite_Order screen.
 */
class FavouriteOrderClickListener3 implements View.OnClickListener {
    final Favourite_Order order;

    FavouriteOrderClickListener3(Favourite_Order order) {
        this.order = order;
    }

    @Override
    public void onClick(View view) {
    }
}
