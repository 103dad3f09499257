/*
 * Closes the order view once its load task ends. It dismisses the progress dialog, shows
 * responseMessage as a long toast centred on the screen, opens OrderList and finishes View_Order
 * so Back does not return to it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

class OrderViewCompleteRunnable implements Runnable {
    final View_Order.OrderLoadTask task;

    OrderViewCompleteRunnable(View_Order.OrderLoadTask orderLoadTask) {
        this.task = orderLoadTask;
    }

    @Override
    public void run() {
        this.task.viewOrder.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.task.viewOrder, this.task.viewOrder.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(this.task.viewOrder, OrderList.class);
        this.task.viewOrder.startActivity(intent);
        this.task.viewOrder.finish();
    }
}
