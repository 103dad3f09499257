/*
 * Dialog button handler that only cancels the dialog it was clicked on. cancel() also fires any
 * cancel listener set on that dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    DialogCancelListener(CancelOrderClickListener paramCancelOrderClickListener) {
        this.owner = paramCancelOrderClickListener;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.cancel();
    }

    final CancelOrderClickListener owner;
}
