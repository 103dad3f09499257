/*
 * Runs after View_Order.FavoriteResponseTask completes. It dismisses the outer activity's dialog,
 * clears AppState's order number and status, shows the stored responseMessage as a centred toast,
 * then opens OrderList.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ViewOrderExitRunnable implements Runnable {
    /**
     * Kept so run() can reach the task's outer View_Order activity.
     */
    final View_Order.FavoriteResponseTask this$1;

    ViewOrderExitRunnable(View_Order.FavoriteResponseTask task) {
        this$1 = task;
    }

    @Override
    public void run() {
        this$1.outer.progressDialog.dismiss();
        AppState.orderNumber = "";
        AppState.orderStatus = "";
        View_Order order = this$1.outer;
        Toast toast = Toast.makeText(order, order.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(this$1.outer, OrderList.class);
        this$1.outer.startActivity(intent);
    }
}
