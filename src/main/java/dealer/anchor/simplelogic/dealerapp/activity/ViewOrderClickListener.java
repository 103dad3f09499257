/*
 * On a tap in View_Order, calls the activity's requestPermissions when AppState.orderNumber is not
 * empty, or else shows a short "Please Select Order." toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ViewOrderClickListener implements View.OnClickListener {
    final View_Order owner;

    ViewOrderClickListener(View_Order viewOrder) {
        this.owner = viewOrder;
    }

    @Override
    public void onClick(View v) {
        // An empty order number counts as no order selected; a null orderNumber would throw a
        // NullPointerException here.
        if (!AppState.orderNumber.equalsIgnoreCase("")) {
            this.owner.requestPermissions();
        } else {
            Toast.makeText(this.owner, "Please Select Order.", Toast.LENGTH_SHORT).show();
        }
    }
}
