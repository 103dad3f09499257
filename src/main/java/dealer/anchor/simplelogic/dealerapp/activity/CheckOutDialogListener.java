/*
 * Dialog button handler for the checkout screen: it cancels the dialog first, then calls the
 * screen's openAppSettings(), whichever button was pressed.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class CheckOutDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.checkOut.openAppSettings();
    }

    final CheckOut checkOut;

    CheckOutDialogListener(CheckOut paramCheckOut) {
        this.checkOut = paramCheckOut;
    }
}
