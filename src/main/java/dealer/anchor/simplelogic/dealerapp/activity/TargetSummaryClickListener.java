/*
 * Opens Target_Summary2 from Target_Summary1 only when connectionChecker reports a connection;
 * otherwise shows a centred long toast and stays put.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import android.view.Gravity;

class TargetSummaryClickListener implements View.OnClickListener {
    final Target_Summary1 summary;

    TargetSummaryClickListener(Target_Summary1 summary) {
        this.summary = summary;
    }

    @Override
    public void onClick(View v) {
        if (this.summary.connectionChecker.isConnected()) {
            Intent intent = new Intent(this.summary, Target_Summary2.class);
            this.summary.startActivity(intent);
            // The first screen is not finished, so Back returns to it.
            return;
        }
        Toast toast = Toast.makeText(this.summary,
                "You don't have internet connection.", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
