/*
 * Completes a successful order-list request: it dismisses the progress dialog, shows the server
 * message, records the order number and opens PreviewOrderSwipeActivity. The activity is reached
 * through three holder links starting from the OrderResponseListener.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class OrderListSuccessRunnable2 implements Runnable {
    final OrderResponseListener holder;

    OrderListSuccessRunnable2(OrderResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.holder.holder.activity.progressDialog.dismiss();
        Toast toast = Toast.makeText(holder.holder.holder.activity, holder.holder.holder.activity.serverMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // The order number is passed through the global AppState rather than as an intent extra.
        // It takes the activity's brandFilter value.
        AppState.orderNumber = holder.holder.holder.activity.brandFilter;
        Intent intent = new Intent(holder.holder.holder.activity.getApplicationContext(), PreviewOrderSwipeActivity.class);
        holder.holder.holder.activity.startActivity(intent);
    }
}
