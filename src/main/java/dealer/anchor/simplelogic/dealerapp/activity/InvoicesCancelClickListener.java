/*
 * Dialog button listener for the Invoices screen whose click only cancels the dialog, with no
 * other effect.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class InvoicesCancelClickListener implements DialogInterface.OnClickListener {
    final Invoices owner;

    InvoicesCancelClickListener(Invoices owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
