/*
 * Click handler that closes the Dialog passed at construction.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final DistributorTouchListener holder;
    final Dialog dialog;

    DialogDismissClickListener(DistributorTouchListener viewHolder, Dialog dialog2) {
        this.holder = viewHolder;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View v) {
        // Works for whatever view it is attached to; the clicked view is not inspected.
        this.dialog.dismiss();
    }
}
