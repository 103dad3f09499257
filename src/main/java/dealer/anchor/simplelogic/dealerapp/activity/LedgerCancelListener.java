/*
 * Ledger report dialog button listener that cancels its dialog; cancel, unlike dismiss, also fires
 * any cancel listener set on that dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class LedgerCancelListener implements DialogInterface.OnClickListener {
    private final Ledger_Report activity;

    LedgerCancelListener(Ledger_Report activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
