/*
 * Dialog button handler that closes its dialog by cancelling it, so any cancel listener set on
 * that dialog also runs.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class DialogCancelListener4 implements DialogInterface.OnClickListener {

    final CancelOrderClick owner;

    DialogCancelListener4(CancelOrderClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
