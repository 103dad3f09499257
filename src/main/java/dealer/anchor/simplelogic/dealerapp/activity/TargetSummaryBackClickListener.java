/*
 * Click handler on Target_Summary2 that starts Target_Summary1 with FLAG_ACTIVITY_CLEAR_TOP. An
 * existing Target_Summary1 in the task therefore comes forward and the screens above it close.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;

/**
 navigate from summary 2 to summary 1
 */
class TargetSummaryBackClickListener implements View.OnClickListener {
    private final Target_Summary2 summary;

    TargetSummaryBackClickListener(Target_Summary2 target_summary) { summary = target_summary; }

    @Override
    public void onClick(View view) {
        Intent summaryIntent = new Intent(summary, Target_Summary1.class);
        summaryIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        summary.startActivity(summaryIntent);
    }
}
