package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

/**
 * Listener class for OrderList view button
 */
class OrderListViewClickListener implements View.OnClickListener {

    final OrderList orderList;

    OrderListViewClickListener(OrderList orderList) {
        this.orderList = orderList;
    }

    @Override
    public void onClick(View view) {
        // An empty orderNumber means nothing is chosen, and a null one would throw here; the
        // intent carries no extras, so the choice reaches View_Order only through AppState.
        if (!AppState.orderNumber.equalsIgnoreCase("")) {
            Intent intent = new Intent(orderList.getApplicationContext(),
                    View_Order.class);
            orderList.startActivity(intent);

        } else {
            Toast.makeText(orderList, "Please Select Order.",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
