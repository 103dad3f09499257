package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

    class OrderSelectClickListener implements View.OnClickListener {
        final OrderList outer;

        OrderSelectClickListener( OrderList outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(View v) {
            // An empty order number means nothing is selected. orderNumber must not be
            // null or this call throws. PreviewOrderClearTask resets it to "".
            if (!AppState.orderNumber.equalsIgnoreCase("")) {
                Intent intent = new Intent(
                        outer.getApplicationContext(), Order_Status.class);
                outer.startActivity(intent);
            }
            else {
                Toast.makeText(outer, "Please Select Order.", Toast.LENGTH_SHORT).show();
            }
        }
    }
