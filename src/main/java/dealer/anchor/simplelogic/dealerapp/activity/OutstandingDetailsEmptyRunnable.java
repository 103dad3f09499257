/*
 * Runs on OutstandingDetails when no outstanding record exists. It hides the loading indicator,
 * shows a centred "Record not exist" toast, empties outstandingItems so no stale rows remain, and
 * then removes the indicator from the layout.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

class OutstandingDetailsEmptyRunnable implements Runnable {
    final OutstandingDetails.OutstandingDetailsMissing owner;

    OutstandingDetailsEmptyRunnable(OutstandingDetails.OutstandingDetailsMissing outstandingDetailsMissing) {
        owner = outstandingDetailsMissing;
    }

    @Override
    public void run() {
        owner.outer.loadingIndicator.hide();
        Toast toast = Toast.makeText(owner.outer, "Record not exist", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        owner.outer.outstandingItems.clear();
        owner.outer.loadingIndicator.setVisibility(View.GONE);
    }
}
