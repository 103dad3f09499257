/*
 * Click listener that dismisses the MarketingResourceDialogFragment it was built with.
 */
package dealer.anchor.simplelogic.dealerapp.ui;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final MarketingResourceDialogFragment dialog;

    DismissClickListener(MarketingResourceDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
