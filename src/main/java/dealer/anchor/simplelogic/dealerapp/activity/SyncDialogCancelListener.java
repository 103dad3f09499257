/*
 * Counterpart to SyncConfirmClickListener for FavouriteOrderDuplicateListener: it only closes the
 * dialog, so no InitTask starts and no progress dialog is shown.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class SyncDialogCancelListener implements DialogInterface.OnClickListener {
    final FavouriteOrderDuplicateListener owner;

    SyncDialogCancelListener(FavouriteOrderDuplicateListener listener) {
        this.owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
