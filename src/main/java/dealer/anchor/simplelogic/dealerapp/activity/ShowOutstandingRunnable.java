/*
 * Makes the outstanding layout visible on the OutstandingDetails screen reached through an
 * OutstandingDetailsMissing object, packaged as a Runnable for the UI thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class ShowOutstandingRunnable implements Runnable {
    final OutstandingDetails.OutstandingDetailsMissing outer;

    ShowOutstandingRunnable(OutstandingDetails.OutstandingDetailsMissing outstandingDetailsMissing) {
        this.outer = outstandingDetailsMissing;
    }

    public void run() {
        this.outer.activity.outstandingLayout.setVisibility(View.VISIBLE);
    }
}
