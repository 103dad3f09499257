/*
 * Closes a dialog when clicked. One constructor takes the invoice screen and its dialog. The other
 * uses the login screen's forgotPasswordDialog as it is at construction time and leaves invoice
 * null.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final CustomerInvoice invoice;
    final Dialog dialog;

    DismissClickListener(CustomerInvoice invoice, Dialog dialog) {
        this.invoice=invoice;
        this.dialog = dialog;
    }
    DismissClickListener(LoginActivity outer) {
        this.invoice = null;
        this.dialog = outer.forgotPasswordDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
