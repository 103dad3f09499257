/*
 * Opens the order status screen for the order chosen on View_Order, or shows a short "Please
 * Select Order." toast when none is selected.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class OrderStatusClickListener2 implements View.OnClickListener {
    private final View_Order view_Order;

    OrderStatusClickListener2(View_Order view_Order) {
        this.view_Order = view_Order;
    }

    @Override
    public void onClick(View v) {
        // An empty orderNumber means no order is selected. A null value would throw here.
        if (!AppState.orderNumber.equalsIgnoreCase("")) {
            // Order_Status gets no extras; the order reaches it only through AppState.orderNumber.
            Intent intent = new Intent(view_Order.getApplicationContext(), Order_Status.class);
            view_Order.startActivity(intent);
        } else {
            Toast.makeText(view_Order, "Please Select Order.", Toast.LENGTH_SHORT).show();
        }
    }
}
