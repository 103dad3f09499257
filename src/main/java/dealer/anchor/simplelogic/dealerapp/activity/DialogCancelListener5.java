/*
 * Dialog button handler built for SalesSubmitListener that only cancels the dialog it was clicked
 * in and leaves all other state unchanged.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class DialogCancelListener5 implements DialogInterface.OnClickListener {
    final SalesSubmitListener owner;

    DialogCancelListener5(SalesSubmitListener listener) {
        this.owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
