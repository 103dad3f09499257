/*
 * Dialog button handler that cancels the dialog whose button was pressed, which also fires that
 * dialog's cancel listener if one is set.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class CheckOutCancelListener implements android.content.DialogInterface.OnClickListener {
    final CheckOut checkOut;

    CheckOutCancelListener(CheckOut checkout) {
        checkOut = checkout;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.cancel();
    }
}
