/*
 * Ends the map screen when its record is missing: the progress dialog is dismissed, a centred long
 * toast says so, and the activity finishes.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class MapsRecordMissingRunnable implements Runnable {
    @Override
    public void run() {
        // The dialog and toast calls need the main thread, so this runnable must run there.
        this.owner.mapsActivity.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.owner.mapsActivity, "Record doesn't exist", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        this.owner.mapsActivity.finish();
    }

    final MapsActivity.MapsActivityTask owner;

    MapsRecordMissingRunnable(final MapsActivity.MapsActivityTask paramMapsActivityTask) {
        this.owner = paramMapsActivityTask;
    }
}
