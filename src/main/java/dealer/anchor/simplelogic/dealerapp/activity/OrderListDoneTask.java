package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class OrderListDoneTask implements Runnable {
    final OrderList.CheckDeviceTask task;

    OrderListDoneTask(OrderList.CheckDeviceTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.this$0.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.task.this$0.getApplicationContext(), this.task.this$0.serverMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // Cleared to empty, not null, since other screens call equalsIgnoreCase on these fields;
        // no stale selection carries over.
        AppState.selectedOrderNumber = "";
        AppState.orderStatus = "";
        Intent intent = new Intent(this.task.this$0.getApplicationContext(), MainActivity.class);
        this.task.this$0.startActivity(intent);
    }
}
