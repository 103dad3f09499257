/*
 * Click handler that forwards any click on its view to the Favourite_Order activity's
 * showFilterDialog, without looking at the view itself.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class FavouriteOrderClickListener implements View.OnClickListener
{
    final Favourite_Order favouriteOrder;
    FavouriteOrderClickListener(Favourite_Order favouriteOrder)
    {
        this.favouriteOrder=favouriteOrder;
    }
    @Override
    public void onClick(View v) {
        favouriteOrder.showFilterDialog();
    }
}
