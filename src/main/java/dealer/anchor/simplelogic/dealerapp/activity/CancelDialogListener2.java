/*
 * Dialog button handler that cancels its own dialog and does nothing else, holding the
 * InvoicePermissionListener it was created with.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {

    final InvoicePermissionListener listener;

    CancelDialogListener2(InvoicePermissionListener listener) {

        this.listener = listener;
    }

    public void onClick(DialogInterface dialog, int id) {

        dialog.cancel();
    }
}
