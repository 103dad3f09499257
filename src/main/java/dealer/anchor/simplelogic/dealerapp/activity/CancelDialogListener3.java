/*
 * Dialog button handler that only cancels the dialog it belongs to, whatever button id it
 * receives, and leaves the host untouched.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class CancelDialogListener3 implements DialogInterface.OnClickListener {
    final DuplicateOrderClickListener2 holder;

    CancelDialogListener3(DuplicateOrderClickListener2 duplicateOrderClickListener2) {
        this.holder = duplicateOrderClickListener2;
    }

    public void onClick(DialogInterface dialogInterface, int id) {
        dialogInterface.cancel();
    }
}
