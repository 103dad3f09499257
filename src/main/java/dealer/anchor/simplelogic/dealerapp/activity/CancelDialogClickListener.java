/*
 * Dialog button listener whose click only cancels the dialog it belongs to, closing it without any
 * other action.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final DuplicateOrderClickListener owner;

    CancelDialogClickListener(DuplicateOrderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
