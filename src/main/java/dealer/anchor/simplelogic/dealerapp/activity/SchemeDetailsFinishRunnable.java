/*
 * Used when Scheme_Details cannot show its data. It hides the shimmer placeholder, shows
 * serverMessage in a long centred toast, then opens MainActivity and finishes the details screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class SchemeDetailsFinishRunnable implements Runnable {
    final Scheme_Details.SchemeDetailsErrorTask owner;

    SchemeDetailsFinishRunnable(Scheme_Details.SchemeDetailsErrorTask owner) {
        this.owner = owner;
    }

    public void run() {
        owner.outer.recyclerView.hideShimmerAdapter();
        Toast toast = Toast.makeText(owner.outer, owner.outer.serverMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // serverMessage is read at run time, so it must already be set. finish() keeps Back from
        // returning to this screen.
        Intent intent = new Intent(owner.outer, MainActivity.class);
        owner.outer.startActivity(intent);
        owner.outer.finish();
    }
}
