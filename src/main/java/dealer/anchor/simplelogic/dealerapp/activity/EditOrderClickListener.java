package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class EditOrderClickListener implements View.OnClickListener {
    final OrderList list;

    EditOrderClickListener(OrderList list) {
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        // An empty orderNumber means nothing is chosen. Only an order whose status matches
        // "in_cart", ignoring case, opens the preview screen for editing.
        if (!AppState.orderNumber.equalsIgnoreCase("")) {
            if (AppState.orderStatus.equalsIgnoreCase("in_cart")) {
                Intent intent = new Intent(list.getApplicationContext(), PreviewOrderSwipeActivity.class);
                list.startActivity(intent);
            } else {
                Toast toast = Toast.makeText(list, "Only In_Cart Order can be Edited.", Toast.LENGTH_SHORT);
                toast.show();
            }
        } else {
            Toast toast = Toast.makeText(list, "Please Select Order.", Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
