/*
 * Asks for confirmation before a checkout is cancelled. A click on the CheckOut screen opens a
 * Yes/No alert whose buttons are handled by FetchDialogOkListener and DialogCancelListener3, and
 * each of them is given this listener so it can reach the owner.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.view.View;

class CheckOutCancelClickListener implements View.OnClickListener {
    final CheckOut owner;

    CheckOutCancelClickListener(CheckOut owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built on the owning activity, so it appears in that screen's window.
        AlertDialog alertDialog = new AlertDialog.Builder(owner).create();
        alertDialog.setTitle("Warning");
        alertDialog.setMessage(" Are you sure you want to cancel?");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new FetchDialogOkListener(this));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new DialogCancelListener3(this));
        alertDialog.show();
    }
}
