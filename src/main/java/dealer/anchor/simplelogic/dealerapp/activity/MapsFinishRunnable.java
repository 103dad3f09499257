/*
 * Dismisses the maps activity's progress dialog and shows its message field in a centred long
 * toast. It then finishes the activity, closing the maps screen right after the toast appears.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class MapsFinishRunnable implements Runnable {
    final MapsActivity.MapsActivityTask host;

    MapsFinishRunnable(MapsActivity.MapsActivityTask host) {
        this.host = host;
    }

    public void run() {
        this.host.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.host.outer, this.host.outer.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        this.host.outer.finish();
    }
}
