/*
 * Used when OutstandingDetails cannot show its data. It hides the shimmer placeholder, shows
 * serverMessage in a long centred toast, starts MainActivity and finishes the current screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class OutstandingDetailsFinishRunnable implements Runnable {
    final OutstandingDetails.OutstandingDetailsMissing owner;

    OutstandingDetailsFinishRunnable(OutstandingDetails.OutstandingDetailsMissing owner) {
        this.owner = owner;
    }

    public void run() {
        owner.outer.recyclerView.hideShimmerAdapter();
        Toast toast = Toast.makeText(owner.outer, owner.outer.serverMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // serverMessage is read at run time. finish() removes this screen from the back stack once
        // MainActivity has been started.
        Intent intent = new Intent(owner.outer, MainActivity.class);
        owner.outer.startActivity(intent);
        owner.outer.finish();
    }
}
