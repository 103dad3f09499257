/*
 * Runnable that ends the order list flow. It dismisses the progress dialog, shows serverMessage in
 * a centered toast, opens MainActivity and finishes OrderList.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

class OrderListFinishRunnable implements Runnable {
    final OrderList.ParseOrderListTask owner;


    OrderListFinishRunnable(OrderList.ParseOrderListTask orderListCallback) {
        this.owner = orderListCallback;
    }

    @Override
    public void run() {
        this.owner.orderList.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.owner.orderList, this.owner.orderList.serverMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        this.owner.orderList.startActivity(new Intent(this.owner.orderList, MainActivity.class));
        // finish() takes OrderList off the back stack, so Back from MainActivity does not return
        // to it.
        this.owner.orderList.finish();
    }
}
