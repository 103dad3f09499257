/*
 * Closes the host's progress dialog, shows its responseMessage as a centred long toast, saves the
 * new order number in AppState and opens PreviewOrderSwipeActivity. The host is three outer hops
 * from the listener.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ViewOrderResultRunnable implements Runnable {
    final MessageResponseListener worker;

    ViewOrderResultRunnable(MessageResponseListener messageResponseListener) {
        this.worker = messageResponseListener;
    }

    public void run() {
        this.worker.outer.outer.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.worker.outer.outer.outer, this.worker.outer.outer.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // orderStage holds the new order number, which PreviewOrderSwipeActivity loads.
        AppState.orderNumber = this.worker.outer.outer.outer.orderStage;
        // Uses the activity itself as the intent's context, and starts the preview without
        // finishing this screen.
        Intent intent = new Intent(this.worker.outer.outer.outer, PreviewOrderSwipeActivity.class);
        this.worker.outer.outer.outer.startActivity(intent);
    }
}
