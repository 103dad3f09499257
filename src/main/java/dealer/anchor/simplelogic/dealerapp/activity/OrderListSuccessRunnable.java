/*
 * Success step for order-list parsing. It closes the progress dialog and shows serverMessage as a
 * long centred toast, then opens MainActivity and finishes the order list so Back does not return
 * to it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class OrderListSuccessRunnable implements Runnable {
    private final OrderList.ParseOrderListTask handler;

    OrderListSuccessRunnable(OrderList.ParseOrderListTask local) {
        handler = local;
    }

    @Override
    public void run() {
        handler.outer.progressDialog.dismiss();
        Toast serverMessage = Toast.makeText(handler.outer, handler.outer.serverMessage, Toast.LENGTH_LONG);
        serverMessage.setGravity(Gravity.CENTER, 0, 0);
        serverMessage.show();
        Intent intent=new Intent(handler.outer,MainActivity.class);
        handler.outer.startActivity(intent);
        handler.outer.finish();
    }
}
