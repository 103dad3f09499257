/*
 * Button handler that opens Order_Status only when AppState.orderNumber holds an order.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

/**
 * Opens the order status screen when an order is selected.
 */
class OrderStatusClickListener implements View.OnClickListener {
	final Favourite_Order favouriteOrder;

	OrderStatusClickListener(Favourite_Order favouriteOrder) {
		this.favouriteOrder = favouriteOrder;
	}

	@Override
	public void onClick(View view) {
		// An empty orderNumber, in any case, means nothing is selected, so the user gets a toast
		// and stays on this screen.
		if (!AppState.orderNumber.equalsIgnoreCase("")) {
			Intent intent = new Intent(favouriteOrder.getApplicationContext(), Order_Status.class);
			favouriteOrder.startActivity(intent);
		} else {
			Toast.makeText(favouriteOrder, "Please Select Order.", Toast.LENGTH_SHORT).show();
		}
	}
}
