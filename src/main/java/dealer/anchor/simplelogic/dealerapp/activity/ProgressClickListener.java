package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

/**
 * Dialog button handler that starts cancelling AppState.orderNumber, whichever button was
 * pressed. The progress dialog is shown first so it is up while cancelOrder runs.
 */
class ProgressClickListener implements DialogInterface.OnClickListener
{
    // owner class
    final CancelOrderClickListener owner;

    ProgressClickListener(CancelOrderClickListener owner)
    {
        // init
        this.owner=owner;
    }

    // on click
    @Override
    public void onClick(DialogInterface dialog, int which)
    {

        // progress dialog message
        owner.orderList.progressDialog.setMessage("Please wait....");
        //  progress dialog set title
        owner.orderList.progressDialog.setTitle("Dealer");
        // progress dialog is not cancellable
        owner.orderList.progressDialog.setCancelable(false);
        // showing progress dialog
        owner.orderList.progressDialog.show();


        // call responsible for cancelling the order
        owner.orderList.deletePseudoOrders(AppState.orderNumber);

    }
}
