/*
 * Opens Target_REYC_Main from the summary screen without finishing the summary.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;

class TargetSummaryOpenClickListener implements View.OnClickListener {
    final Target_Summary1 summary;

    TargetSummaryOpenClickListener(Target_Summary1 summary) {
        this.summary = summary;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(summary, Target_REYC_Main.class);
        // With CLEAR_TOP, if a Target_REYC_Main already exists in the task, the activities above
        // it are closed instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        summary.startActivity(intent);
    }
}
