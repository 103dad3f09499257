/*
 * Guards cancelling the order currently selected in OrderList. It reads the shared AppData order
 * number and status. Only an order whose status equals "in_cart", ignoring case, gets a Yes/No
 * confirmation dialog; any other state shows a toast explaining why nothing happens.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppData;

class CancelOrderClickListener implements View.OnClickListener {
    /**
     * The OrderList activity that owns the dialog and the toasts shown from this listener.
     */
    final OrderList orderList;

    CancelOrderClickListener(OrderList orderList) {
        this.orderList = orderList;
    }

    @Override
    public void onClick(View view) {

        /*
         * Condition will check item is selected of not.
         */

        if (!AppData.orderNumber.equalsIgnoreCase("")) {
            /*
             *  Condition will check Status.
             */

            if (AppData.orderStatus.equalsIgnoreCase("in_cart")) {
                // Built on the OrderList activity so the dialog attaches to that screen's window.
                final AlertDialog alertDialog = new AlertDialog.Builder(orderList).create();

                // Setting Dialog Title
                alertDialog.setTitle("Warning");
                // Setting Dialog Message
                alertDialog.setMessage(" Are you sure you want to cancel?");
                // Setting OK Button
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes",
                        new ProgressClickListener(this));

                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No",
                        new DialogCancelListener(this));

                alertDialog.show();

            } else {
                Toast.makeText(orderList, "Only In_Cart Order can be Delete.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(orderList, "Please Select Order.", Toast.LENGTH_SHORT).show();
        }
    }
}
