/*
 * Click handler that opens PreviewOrderSwipeActivity for the selected order only when AppState
 * holds an order number and its status is "in_cart"; otherwise a short toast explains why.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ViewOrderEditClickListener implements View.OnClickListener {
    View_Order view_order;

    ViewOrderEditClickListener(View_Order view_order) {
        this.view_order = view_order;
    }

    @Override
    public void onClick(View v) {
        // AppState.orderNumber must not be null; the empty string means no order is selected.
        if (!AppState.orderNumber.equalsIgnoreCase("")) {
            // The status match ignores case, so "IN_CART" also counts.
            if (AppState.orderStatus.equalsIgnoreCase("in_cart")) {
                Intent intent = new Intent(view_order.getApplicationContext(),
                        PreviewOrderSwipeActivity.class);
                view_order.startActivity(intent);
            } else {
                Toast.makeText(view_order, "Only In_Cart Order can be Edited.",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(view_order, "Please Select Order.",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
