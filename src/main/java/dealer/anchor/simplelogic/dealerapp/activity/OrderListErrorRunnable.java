/*
 * Error path for an order list request. It dismisses the activity's progress dialog and shows the
 * activity's serverMessage field as a long centred toast, reaching the activity through the holder
 * and owner links.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class OrderListErrorRunnable implements Runnable {
    final OrderResponseListener orderListWrapperRef;

    OrderListErrorRunnable(OrderResponseListener orderListWrapper) {
        this.orderListWrapperRef = orderListWrapper;
    }

    @Override
    public void run() {
        orderListWrapperRef.holder.owner.activity.progressDialog.dismiss();
        Toast toast = Toast.makeText(orderListWrapperRef.holder.owner.activity, orderListWrapperRef.holder.owner.activity.serverMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
