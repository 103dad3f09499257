/*
 * Runnable for OrderList's CheckDeviceTask that dismisses progressDialog, shows serverMessage in a
 * centred long toast, clears the shared AppState order number and id, and opens MainActivity.
 * OrderList itself is not finished here.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class OrderListFinishRunnable2 implements Runnable{
    final OrderList.CheckDeviceTask owner;
    OrderListFinishRunnable2(OrderList.CheckDeviceTask paramCheckDeviceTask){
      this.owner=paramCheckDeviceTask;
    }

    public void run() {
        this.owner.orderList.progressDialog.dismiss();
        Toast localToast = Toast.makeText(this.owner.orderList.getApplicationContext(), this.owner.orderList.serverMessage, Toast.LENGTH_LONG);
        localToast.setGravity(Gravity.CENTER, 0, 0);
        localToast.show();
        // Both are reset to empty strings before MainActivity opens.
        AppState.orderNumber = "";
        AppState.orderId = "";
        Intent localIntent = new Intent(this.owner.orderList.getApplicationContext(), MainActivity.class);
        this.owner.orderList.startActivity(localIntent);
    }
}
