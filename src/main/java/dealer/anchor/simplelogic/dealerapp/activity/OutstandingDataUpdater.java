/*
 * Runnable that finishes a load on the outstanding-details screen. It sets a title with the as-on
 * date, stops the shimmer and loading indicator, and re-enables the refresh button. On the first
 * run only, it builds and attaches the spinner adapter over spinnerItems.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

import dealer.anchor.simplelogic.dealerapp.R;

class OutstandingDataUpdater implements Runnable {
    final OutstandingDetails.OutstandingDetailsMissing task;

    OutstandingDataUpdater(OutstandingDetails.OutstandingDetailsMissing outstandingDetailsMissing) {
        this.task = outstandingDetailsMissing;
    }

    @Override
    public void run() {
        OutstandingDetails outstandingDetails = this.task.owner;
        StringBuilder sb = new StringBuilder();
        sb.append("Outstanding/Overdue Data as on ");
        sb.append(this.task.owner.asOnDate);
        outstandingDetails.setTitle(sb.toString());
        this.task.owner.recyclerView.hideShimmerAdapter();
        this.task.owner.loadingIndicator.hide();
        this.task.owner.refreshButton.setEnabled(true);
        this.task.owner.refreshButton.setClickable(true);
        // loadCount is zero only before the first run, so later refreshes keep the adapter built
        // that first time instead of rebuilding it.
        if (this.task.owner.loadCount == 0) {
            OutstandingDetails outstandingDetails2 = this.task.owner;
            outstandingDetails2.spinnerAdapter =
                    new ArrayAdapter(outstandingDetails2, R.layout.custom_spinner, this.task.owner.spinnerItems);
            this.task.owner.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.task.owner.spinnerView.setAdapter(this.task.owner.spinnerAdapter);
        }
        // Counted after the check, so the first run sees zero.
        this.task.owner.loadCount++;
    }
}
