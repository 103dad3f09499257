/*
 * Runnable that runs after an OrderList device check finishes. It dismisses the progress dialog,
 * shows the server message in a centred toast, clears the global order number and status, and
 * opens MainActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class OrderListCompleteTask implements Runnable {
    final OrderList.CheckDeviceTask task;

    OrderListCompleteTask(OrderList.CheckDeviceTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.activity.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.task.activity.getApplicationContext(), this.task.activity.serverMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // Clearing both fields drops the current order selection, so screens that test for an
        // empty order number treat no order as chosen.
        AppState.orderNumber = "";
        AppState.orderStatus = "";
        Intent intent = new Intent(this.task.activity.getApplicationContext(), MainActivity.class);
        this.task.activity.startActivity(intent);
    }
}
