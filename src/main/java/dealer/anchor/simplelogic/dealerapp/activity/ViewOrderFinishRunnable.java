/*
 * Runnable run after a View_Order favourite response. It dismisses the progress dialog, clears the
 * order number and data in AppState, shows responseMessage in a centered toast and opens
 * OrderList.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ViewOrderFinishRunnable implements Runnable {

    final View_Order.FavoriteResponseTask owner;


    ViewOrderFinishRunnable(View_Order.FavoriteResponseTask favoriteResponseTask) {
        this.owner = favoriteResponseTask;
    }

    @Override
    public void run() {
        this.owner.viewOrder.progressDialog.dismiss();
        AppState.orderNumber = "";
        AppState.currentOrderData = "";
        Toast toast = Toast.makeText(this.owner.viewOrder, this.owner.viewOrder.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // The next screen is OrderList, and no finish() call follows.
        this.owner.viewOrder.startActivity(new Intent(this.owner.viewOrder, OrderList.class));
    }
}
