/*
 * A dialog button handler that only cancels its own dialog, leaving the catalogue and the order
 * state unchanged.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class OnlineCatalogueCancelListener implements DialogInterface.OnClickListener {
    final OnlineCatalogue owner;

    OnlineCatalogueCancelListener(OnlineCatalogue owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which)

    {
        dialog.cancel();
    }
}
