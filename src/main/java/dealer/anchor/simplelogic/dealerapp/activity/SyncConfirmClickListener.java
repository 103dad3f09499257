/*
 * Confirm button of a dialog built by FavouriteOrderDuplicateListener. It closes the dialog, shows
 * the activity's "Please wait...." progress dialog titled "Dealer", and starts a new InitTask with
 * no arguments.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class SyncConfirmClickListener implements DialogInterface.OnClickListener {
    final FavouriteOrderDuplicateListener owner;

    SyncConfirmClickListener(FavouriteOrderDuplicateListener listener) {
        this.owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        this.owner.activity.progressDialog.setMessage("Please wait....");
        this.owner.activity.progressDialog.setTitle("Dealer");
        // Not cancelable, so a back press cannot close the progress dialog while InitTask runs.
        this.owner.activity.progressDialog.setCancelable(false);
        this.owner.activity.progressDialog.show();
        this.owner.activity.new InitTask().execute(new String[0]);
    }
}
