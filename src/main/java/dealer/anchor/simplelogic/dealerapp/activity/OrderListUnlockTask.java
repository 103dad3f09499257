/*
 * Runnable built from an OrderList.ParseCustomerOrdersTask. It re-enables the order list's
 * download container, dismisses its progress dialog and shows the list's serverMessage in a
 * centred long toast. It touches views, so it has to run on the main thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class OrderListUnlockTask implements Runnable {
    private final OrderList.ParseCustomerOrdersTask outerListener;

    OrderListUnlockTask(OrderList.ParseCustomerOrdersTask orderListUpdater) { outerListener = orderListUpdater; }

    @Override
    public void run() {
        outerListener.orderList.downloadContainer.setEnabled(true);
        outerListener.orderList.downloadContainer.setClickable(true);
        outerListener.orderList.progressDialog.dismiss();
        Toast toast = Toast.makeText(outerListener.orderList, outerListener.orderList.serverMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
