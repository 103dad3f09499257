/*
 * Asks for confirmation before duplicating the order selected on View_Order. An order counts as
 * selected when the shared AppState.orderNumber is non-empty. The Yes and No buttons hand off to
 * ConfirmProgressClick and CancelDialogClickListener, and each of them receives this listener.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class DuplicateOrderClickListener implements View.OnClickListener {
    final View_Order order;

    DuplicateOrderClickListener(View_Order order) {
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        if (!AppState.orderNumber.equalsIgnoreCase("")) {
            final AlertDialog alertDialog = new AlertDialog.Builder(order).create();
            alertDialog.setTitle("Warning");
            alertDialog.setMessage(" Are you sure you want to duplicate this order?");
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new ConfirmProgressClick(this));

            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new CancelDialogClickListener(this));
            alertDialog.show();
        } else {
            // When no order number is set, no dialog is built and only a short toast appears.
            Toast.makeText(order, "Please Select Order.", Toast.LENGTH_SHORT).show();
        }
    }
}
