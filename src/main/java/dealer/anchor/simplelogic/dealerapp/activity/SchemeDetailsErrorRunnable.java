/*
 * Runs on Scheme_Details after a failed scheme load. It stops the shimmer placeholder, shows the
 * activity's current message in a centred toast, opens MainActivity, and finishes Scheme_Details.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class SchemeDetailsErrorRunnable implements Runnable {
    final Scheme_Details.SchemeDetailsErrorTask owner;

    SchemeDetailsErrorRunnable(Scheme_Details.SchemeDetailsErrorTask schemeDetailsErrorTask) {
        owner = schemeDetailsErrorTask;
    }

    @Override
    public void run() {
        owner.outer.recyclerView.hideShimmerAdapter();
        Toast toast = Toast.makeText(owner.outer, owner.outer.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(owner.outer, MainActivity.class);
        owner.outer.startActivity(intent);
        owner.outer.finish();
    }
}
