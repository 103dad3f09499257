package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

class QualitySpinnerRunnable implements Runnable {
    final Customer_Product_Quality.AreaListTask qualityHolder;

    QualitySpinnerRunnable(Customer_Product_Quality.AreaListTask task) {
        this.qualityHolder = task;
    }

    public void run() {
        // 17367048 and 17367049 are android.R.layout.simple_spinner_item and
        // simple_spinner_dropdown_item. areaOptions must be filled before this runs.
        this.qualityHolder.owner.areaAdapter = new ArrayAdapter<>(this.qualityHolder.owner, 17367048, this.qualityHolder.owner.areaOptions);
        this.qualityHolder.owner.areaAdapter.setDropDownViewResource(17367049);
        this.qualityHolder.owner.areaSpinner.setAdapter(this.qualityHolder.owner.areaAdapter);
        // The dialog closes only after the spinner has its adapter.
        this.qualityHolder.owner.progressDialog.dismiss();
    }
}
