/*
 * Click handler on the OrderList screen that asks for confirmation before duplicating the order
 * held in AppState.orderNumber. When no order is chosen, it shows a short toast asking the user to
 * pick one.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class DuplicateOrderClickListener2 implements View.OnClickListener {
    final OrderList outer;

    DuplicateOrderClickListener2(OrderList outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        // An empty orderNumber means no order is chosen; the confirmation appears only when
        // one is set.
        if (!AppState.orderNumber.equalsIgnoreCase("")) {
            AlertDialog create = new AlertDialog.Builder(outer).create();
            create.setTitle("Warning");
            create.setMessage(" Are you sure you want to duplicate this order?");
            // -1 and -2 are the dialog's positive and negative buttons. Yes goes to
            // ProgressTaskConfirmListener and No goes to CancelDialogListener3, each built with
            // this listener.
            create.setButton(-1, "Yes", new ProgressTaskConfirmListener(this));
            create.setButton(-2, "No", new CancelDialogListener3(this));
            create.show();
            // Returning here keeps the "Please Select Order." toast from also showing.
            return;
        }
        Toast.makeText(outer, "Please Select Order.", Toast.LENGTH_SHORT).show();
    }
}
