/*
 * Toggles the favourite star of the order shown in View_Order, flipping its icon and favoriteState
 * between "yes" and "no". It then calls createFavoriteOrder with AppState's order number and
 * status and "true" or "false".
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ViewOrderStarListener implements View.OnClickListener {
    final View_Order orderView;

    ViewOrderStarListener(View_Order order) {
        this.orderView = order;
    }

    @Override
    public void onClick(View view) {
        // Any value other than "yes", in any case, counts as not favourite and becomes "yes".
        if(this.orderView.favoriteState.equalsIgnoreCase("yes")) {
            this.orderView.favoriteIcon.setImageResource(R.drawable.blank_star);
            this.orderView.favoriteState = "no";
            this.orderView.createFavoriteOrder(AppState.orderNumber, "false", AppState.orderStatus);
        } else {
            this.orderView.favoriteIcon.setImageResource(R.drawable.starn);
            this.orderView.favoriteState = "yes";
            this.orderView.createFavoriteOrder(AppState.orderNumber, "true", AppState.orderStatus);
        }

    }
}
