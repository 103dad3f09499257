package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

/**
 * OK button click for a confirm dialog of CheckOutCancelClickListener.
 * Shows the owner's progress dialog and starts the request.
 */
class FetchDialogOkListener implements DialogInterface.OnClickListener {

    final CheckOutCancelClickListener c;

    FetchDialogOkListener(CheckOutCancelClickListener c) {
        this.c = c;
    }

    public void onClick(DialogInterface dialog, int which) {
        c.owner.progressDialog.setMessage("Please wait....");
        c.owner.progressDialog.setTitle("Dealer");
        // Not cancelable, so the user cannot dismiss the wait dialog while the request runs.
        c.owner.progressDialog.setCancelable(false);
        c.owner.progressDialog.show();
        // AppState.requestValue is read when OK is clicked, not when the dialog was built.
        c.owner.deletePseudoOrder(AppState.requestValue);
    }
}
