/*
 * Dialog button listener that cancels the dialog and then lets Scheme_EarningSummary react through
 * handleDialogCancel.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class SchemeEarningCancelListener implements DialogInterface.OnClickListener {
    final Scheme_EarningSummary summary;
    SchemeEarningCancelListener(Scheme_EarningSummary summary){
        this.summary = summary;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // The call comes after cancel, so the dialog is already closing when the summary reacts.
        summary.handleDialogCancel();
    }
}
