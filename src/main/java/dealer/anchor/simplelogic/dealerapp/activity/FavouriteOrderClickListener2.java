/*
 * Opens the filter dialog on the Favourite_Order activity it was built with whenever its view is
 * clicked; the clicked view itself is ignored.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class FavouriteOrderClickListener2 implements View.OnClickListener {
    final Favourite_Order favouriteOrderRef;

    FavouriteOrderClickListener2(Favourite_Order favouriteOrder) {
        this.favouriteOrderRef = favouriteOrder;
    }
    @Override
    public void onClick(View view) {
        favouriteOrderRef.showFilterDialog();
    }
}
