/*
 * Ends the maps screen after reporting: it dismisses the progress dialog, shows the activity's
 * message field as a centred long toast, then finishes the activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class MapsActivityErrorRunnable implements Runnable {
    final MapsActivity.MapsActivityTask holder;

    MapsActivityErrorRunnable(MapsActivity.MapsActivityTask mapsActivityTask) {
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
