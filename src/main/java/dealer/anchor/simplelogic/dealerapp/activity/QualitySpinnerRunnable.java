/*
 * Fills the Customer_Product_Quality screen's area spinner from the owner's areaOptions, using
 * Android's simple spinner layouts, then dismisses the progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

class QualitySpinnerRunnable implements Runnable {
    final Customer_Product_Quality.AreaListTask qualityHolder;

    QualitySpinnerRunnable(Customer_Product_Quality.AreaListTask task) {
        this.qualityHolder = task;
    }

    public void run() {
        // areaOptions must be filled before this runs.
        this.qualityHolder.owner.areaAdapter = new ArrayAdapter<>(this.qualityHolder.owner, android.R.layout.simple_spinner_item, this.qualityHolder.owner.areaOptions);
        this.qualityHolder.owner.areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.qualityHolder.owner.areaSpinner.setAdapter(this.qualityHolder.owner.areaAdapter);
        // The dialog closes only after the adapter is attached, so the user sees the filled
        // spinner.
        this.qualityHolder.owner.progressDialog.dismiss();
    }
}
