/*
 * An exit path for OutstandingDetails. It hides the shimmer placeholder, shows serverMessage in a
 * long centred toast, then opens MainActivity and closes this screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class OutstandingDetailsExitRunnable implements Runnable {
    final OutstandingDetails.OutstandingDetailsMissing owner;

    OutstandingDetailsExitRunnable(OutstandingDetails.OutstandingDetailsMissing owner) {
        this.owner = owner;
    }

    public void run() {
        owner.outer.recyclerView.hideShimmerAdapter();
        Toast toast = Toast.makeText(owner.outer, owner.outer.serverMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // The toast is shown before the screen finishes and stays up while MainActivity opens.
        // finish() keeps Back from returning to the failed screen.
        Intent intent = new Intent(owner.outer, MainActivity.class);
        owner.outer.startActivity(intent);
        owner.outer.finish();
    }
}
