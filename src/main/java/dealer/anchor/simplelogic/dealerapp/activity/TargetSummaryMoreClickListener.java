/*
 * Opens Target_REYCLE from Target_Summary2 only when networkChecker reports a connection.
 * Otherwise it shows a long centred toast saying there is no internet connection.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

class TargetSummaryMoreClickListener implements View.OnClickListener {
    final Target_Summary2 owner;

    TargetSummaryMoreClickListener(Target_Summary2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The check is made at click time, so a connection lost after the screen opened still
        // leads to the toast.
        if (owner.networkChecker.isConnected() == true) {
            Intent intent = new Intent(owner, Target_REYCLE.class);
            owner.startActivity(intent);
        } else

        {
            Toast toast = Toast.makeText(owner, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }
}
