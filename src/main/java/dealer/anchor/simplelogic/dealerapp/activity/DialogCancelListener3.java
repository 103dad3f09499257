/*
 * Dialog button listener that cancels the dialog it belongs to; cancelling also triggers any
 * cancel listener set on that dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

/**
 * listener for canceling the dialog
 */
class DialogCancelListener3 implements DialogInterface.OnClickListener{
    private final CheckOutCancelClickListener owner;

    DialogCancelListener3(CheckOutCancelClickListener checkOutCancelClickListener) {
        owner = checkOutCancelClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
