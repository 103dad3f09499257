/*
 * Click listener that asks the user to confirm cancelling an order, but only when the shared order
 * status is in_cart; any other status gets a short toast instead.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class CancelOrderClick implements View.OnClickListener {
    final View_Order order;

    CancelOrderClick(View_Order order) {
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // The test ignores case, so IN_CART also passes; AppState.orderStatus must be non-null
        // here.
        if (AppState.orderStatus
                .equalsIgnoreCase("in_cart")) {
            AlertDialog alertDialog;
            alertDialog = new AlertDialog.Builder(order).create();
            alertDialog.setTitle("Warning");
            alertDialog.setMessage(" Are you sure you want to cancel?");
            // Both buttons get this click object, which exposes the View_Order activity through
            // its order field.
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new CheckOutProgressListener(this));
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DialogCancelListener4(this));
            alertDialog.show();
        } else {
            Toast.makeText(order, "Only In_Cart Order can be Delete.",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
