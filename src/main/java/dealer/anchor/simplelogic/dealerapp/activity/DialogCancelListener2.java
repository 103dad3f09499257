/*
 * Cancels the dialog on any button click; cancel() also runs any cancel listener set on the dialog
 * before dismissing it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class DialogCancelListener2 implements DialogInterface.OnClickListener {
    final CheckOutSubmitClick owner;

    DialogCancelListener2(CheckOutSubmitClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
