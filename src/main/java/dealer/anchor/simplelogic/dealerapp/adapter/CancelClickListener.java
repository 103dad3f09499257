/*
 * Handles the No button of the confirmation dialog that ConfirmDetailsClickListener builds, by
 * cancelling that dialog; onClick never reads the stored owner.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ConfirmDetailsClickListener owner;

    CancelClickListener(ConfirmDetailsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
