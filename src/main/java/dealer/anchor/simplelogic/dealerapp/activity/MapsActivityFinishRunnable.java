/*
 * Dismisses the maps screen's progress dialog, shows its message field centred as a long toast and
 * finishes the activity. What it reports depends only on what message holds when it runs.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class MapsActivityFinishRunnable implements Runnable {
    final MapsActivity.MapsActivityTask holder;

    MapsActivityFinishRunnable(MapsActivity.MapsActivityTask mapsActivityTask) {
        this.holder = mapsActivityTask;
    }

    public void run() {
        this.holder.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.holder.outer, this.holder.outer.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        this.holder.outer.finish();
    }
}
