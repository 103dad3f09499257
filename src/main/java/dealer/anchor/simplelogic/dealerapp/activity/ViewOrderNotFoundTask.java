/*
 * Runnable for a View_Order load that found no order. It dismisses the progress dialog, shows a
 * centred "Order not exist" toast, then starts MainActivity and finishes View_Order so the empty
 * screen is left behind.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

class ViewOrderNotFoundTask implements Runnable {
    final View_Order.OrderLoadTask task;

    ViewOrderNotFoundTask(View_Order.OrderLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.viewOrder.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.task.viewOrder, "Order not exist", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(this.task.viewOrder, MainActivity.class);
        this.task.viewOrder.startActivity(intent);
        this.task.viewOrder.finish();
    }
}
