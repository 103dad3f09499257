/*
 * Runnable that ends the MapsActivity flow. It dismisses the progress dialog, shows the activity's
 * message field in a long centred toast, and then finishes the activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class MapsFinishRunnable2 implements Runnable {
    final MapsActivity.MapsActivityTask outer;

    MapsFinishRunnable2(MapsActivity.MapsActivityTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.progressDialog.dismiss();
        Toast makeText = Toast.makeText(outer.outer, outer.outer.message, Toast.LENGTH_LONG);
        makeText.setGravity(Gravity.CENTER, 0, 0);
        makeText.show();
        outer.outer.finish();
    }
}
