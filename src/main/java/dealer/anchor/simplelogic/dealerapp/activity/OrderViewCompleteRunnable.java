package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

/**
 * Runs after OrderLoadTask. It closes the progress dialog, shows responseMessage, opens OrderList,
 * and finishes View_Order so Back does not return to it.
 */
class OrderViewCompleteRunnable implements Runnable {
    final View_Order.OrderLoadTask task;

    OrderViewCompleteRunnable(View_Order.OrderLoadTask orderLoadTask) {
        this.task = orderLoadTask;
    }

    @Override
    public void run() {
        this.task.this$0.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.task.this$0, this.task.this$0.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(17, 0, 0);
        toast.show();
        Intent intent = new Intent(this.task.this$0, OrderList.class);
        this.task.this$0.startActivity(intent);
        this.task.this$0.finish();
    }
}
