/*
 * Handler for the "No" button of the confirmation dialog that DistributorSelectClick builds. It
 * only cancels that dialog, so the chosen distributor is not applied.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class DistributorCancelListener implements DialogInterface.OnClickListener {
    final DistributorSelectClick selectClick;

    DistributorCancelListener(DistributorSelectClick selectClick) {
        this.selectClick = selectClick;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
