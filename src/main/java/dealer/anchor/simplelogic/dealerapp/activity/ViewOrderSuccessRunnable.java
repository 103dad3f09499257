/*
 * Success step for the favourite response task on the view-order screen. It dismisses the dialog,
 * clears the pending order number and name, toasts responseMessage in the centre and opens
 * OrderList.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ViewOrderSuccessRunnable implements Runnable {
    private final View_Order.FavoriteResponseTask handler;

    ViewOrderSuccessRunnable(View_Order.FavoriteResponseTask local) {
        handler = local;
    }

    @Override
    public void run() {
        handler.outer.progressDialog.dismiss();
        AppState.orderNumber = "";
        AppState.pendingOrderName = "";
        Toast toast = Toast.makeText(handler.outer, handler.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(handler.outer, OrderList.class);
        // The view-order activity is not finished, so it stays beneath OrderList on the back
        // stack.
        handler.outer.startActivity(intent);
    }
}
