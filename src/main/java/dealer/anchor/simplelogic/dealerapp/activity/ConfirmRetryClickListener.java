/*
 * Dialog retry button that asks the checkout held by CheckOutSubmitClick for location permissions
 * again.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class ConfirmRetryClickListener implements DialogInterface.OnClickListener {
    final CheckOutSubmitClick dialog;

    ConfirmRetryClickListener(final CheckOutSubmitClick dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // this.dialog is the held click handler; a plain dialog here would mean the onClick
        // parameter, which shadows the field.
        this.dialog.checkout.requestLocationPermissions();
    }
}
