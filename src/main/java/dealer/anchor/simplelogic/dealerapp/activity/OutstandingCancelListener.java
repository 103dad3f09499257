package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

/**
 cancel button click listener for the outstanding details dialog
 */
class OutstandingCancelListener implements DialogInterface.OnClickListener {
    private final OutstandingDetails details;

    OutstandingCancelListener(OutstandingDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
