package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

class ViewOrderToastRunnable implements Runnable {
    final View_Order.StatusResponseTask viewOrderHolder;

    ViewOrderToastRunnable(View_Order.StatusResponseTask task) {
        this.viewOrderHolder = task;
    }

    public void run() {
        this.viewOrderHolder.owner.progressDialog.dismiss();
        // responseMessage must be set by the task before this runs.
        Toast toast = Toast.makeText(this.viewOrderHolder.owner, this.viewOrderHolder.owner.responseMessage, 1);
        // 17 is Gravity.CENTER; duration 1 is Toast.LENGTH_LONG.
        toast.setGravity(17, 0, 0);
        toast.show();
    }
}
