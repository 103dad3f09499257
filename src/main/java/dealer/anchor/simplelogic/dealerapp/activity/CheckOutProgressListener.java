/*
 * Responds to a confirmation dialog click by showing the order screen's progress dialog and then
 * deleting the current order, whose number is read from the shared AppState.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class CheckOutProgressListener implements DialogInterface.OnClickListener {
    final CancelOrderClick cancelClick;

    CheckOutProgressListener(CancelOrderClick cancelClick) {
        this.cancelClick = cancelClick;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The pressed button is ignored. The dialog is made non-cancelable and shown before
        // deleteOrder starts, so back cannot close it while the delete runs.
        cancelClick.order.progressDialog.setMessage("Please wait....");
        cancelClick.order.progressDialog.setTitle("Dealer");
        cancelClick.order.progressDialog.setCancelable(false);
        cancelClick.order.progressDialog.show();
        cancelClick.order.deleteOrder(AppState.orderNumber);
    }
}
