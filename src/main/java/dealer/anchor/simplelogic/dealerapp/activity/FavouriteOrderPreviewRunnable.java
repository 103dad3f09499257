/*
 * Closes the host activity's progress dialog, shows its responseMessage as a centred long toast,
 * stores the order number in AppState and opens the order preview screen. The host is reached
 * through three outer hops from the listener.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class FavouriteOrderPreviewRunnable implements Runnable {
    final OrderStatusResponseListener worker;

    FavouriteOrderPreviewRunnable(OrderStatusResponseListener orderStatusResponseListener) {
        this.worker = orderStatusResponseListener;
    }

    public void run() {
        this.worker.outer.outer.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.worker.outer.outer.outer, this.worker.outer.outer.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // The new order number (pendingStatus) becomes the order the preview activity loads.
        AppState.orderNumber = this.worker.outer.outer.outer.pendingStatus;
        // AppState.orderNumber is set before startActivity, so the preview sees the new value.
        Intent intent = new Intent(this.worker.outer.outer.outer.getApplicationContext(), PreviewOrderSwipeActivity.class);
        this.worker.outer.outer.outer.startActivity(intent);
    }
}
