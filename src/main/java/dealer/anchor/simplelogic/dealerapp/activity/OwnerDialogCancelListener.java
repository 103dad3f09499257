/*
 * Cancels the dialog on a button click; cancel() runs any cancel listener set on the dialog before
 * dismissing it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class OwnerDialogCancelListener implements DialogInterface.OnClickListener {
    final AddMoreClickListener owner;

    OwnerDialogCancelListener(AddMoreClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
