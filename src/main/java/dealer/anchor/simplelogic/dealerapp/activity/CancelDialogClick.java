/*
 * A dialog button listener that closes its dialog by calling cancel on it, whichever button it is
 * attached to.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class CancelDialogClick implements DialogInterface.OnClickListener {

    final AddMoreClickListener owner;

    CancelDialogClick(AddMoreClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
