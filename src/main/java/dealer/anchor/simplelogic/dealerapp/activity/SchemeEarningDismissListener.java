/*
 * Dialog button listener for Scheme_EarningSummary that only cancels the clicked dialog, with no
 * further call into the summary.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class SchemeEarningDismissListener implements DialogInterface.OnClickListener {
    final Scheme_EarningSummary summary;
    SchemeEarningDismissListener(Scheme_EarningSummary summary){
        this.summary = summary;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
