/*
 * Runs after the order list's device check. It dismisses the progress dialog, shows serverMessage
 * as a long toast centred on the screen, clears the order number and the order state in AppState,
 * and opens MainActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class DismissAndReturnRunnable implements Runnable {
    final OrderList.CheckDeviceTask task;

    DismissAndReturnRunnable(OrderList.CheckDeviceTask checkDeviceTask) {
        this.task = checkDeviceTask;
    }

    @Override
    public void run() {
        this.task.activity.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.task.activity.getApplicationContext(), this.task.activity.serverMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // Both AppState fields are cleared before the new screen is started.
        AppState.orderNumber = "";
        AppState.currentOrderState = "";
        Intent intent = new Intent(this.task.activity.getApplicationContext(), MainActivity.class);
        this.task.activity.startActivity(intent);
    }
}
