/*
 * Dialog button listener that cancels the dialog it belongs to, then calls
 * Scheme_Details.handleDialogCancel.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

/**
 Cancel button click listener
 */
class SchemeDetailsCancelListener implements DialogInterface.OnClickListener {
    private final Scheme_Details details;

    SchemeDetailsCancelListener(Scheme_Details details) {
        this.details = details;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        details.handleDialogCancel();
    }
}
