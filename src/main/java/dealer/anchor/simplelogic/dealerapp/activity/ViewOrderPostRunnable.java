/*
 * Finishing step for FavoriteResponseTask: it closes View_Order's progress dialog, clears the
 * stored pending order id, shows the response message in a centred toast, and opens OrderList.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ViewOrderPostRunnable implements Runnable {
    final View_Order.FavoriteResponseTask viewOrderTask;

    ViewOrderPostRunnable(View_Order.FavoriteResponseTask viewOrderTask) {
        this.viewOrderTask = viewOrderTask;
    }

    @Override
    public void run() {
        this.viewOrderTask.outer.progressDialog.dismiss();
        AppState.pendingOrderId = "";
        Toast msg = Toast.makeText(this.viewOrderTask.outer, this.viewOrderTask.outer.responseMessage, Toast.LENGTH_LONG);
        msg.setGravity(Gravity.CENTER, 0, 0);
        msg.show();
        Intent intent = new Intent(this.viewOrderTask.outer, OrderList.class);
        // View_Order is not finished here, so it stays below OrderList in the back stack.
        this.viewOrderTask.outer.startActivity(intent);
    }
}
