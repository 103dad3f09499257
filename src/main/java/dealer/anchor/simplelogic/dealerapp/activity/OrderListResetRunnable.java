/*
 * Ends an order-list device check: closes the progress dialog, blanks the shared AppState order
 * number and status, shows serverMessage as a centred toast and starts OrderList again.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class OrderListResetRunnable implements Runnable {
    final OrderList.CheckDeviceTask orderListTask;

    OrderListResetRunnable(OrderList.CheckDeviceTask orderListTask2) {
        this.orderListTask = orderListTask2;
    }

    @Override
    public void run() {
        this.orderListTask.orderList.progressDialog.dismiss();
        AppState.orderNumber = "";
        AppState.orderStatus = "";
        Toast toast = Toast.makeText(this.orderListTask.orderList.getApplicationContext(), this.orderListTask.orderList.serverMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // A new OrderList is started without finishing the current one, so it opens on top of it.
        Intent intent = new Intent(this.orderListTask.orderList.getApplicationContext(), OrderList.class);
        this.orderListTask.orderList.startActivity(intent);
    }
}
