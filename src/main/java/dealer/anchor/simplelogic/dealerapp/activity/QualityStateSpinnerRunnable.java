package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

class QualityStateSpinnerRunnable implements Runnable {
    final Customer_Product_Quality.FormOptionsTask owner;

    QualityStateSpinnerRunnable(Customer_Product_Quality.FormOptionsTask task) {
        this.owner = task;
    }

    @Override
    public void run() {
        // A new adapter, as for the other lists; its own selection notice is the second one that
        // CustomerQualityStateListener skips, so the dealer's first choice loads the cities.
        this.owner.activity.stateAdapter = new ArrayAdapter<>(this.owner.activity, android.R.layout.simple_spinner_item, this.owner.activity.stateOptions);
        this.owner.activity.stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.owner.activity.stateSpinner.setAdapter(this.owner.activity.stateAdapter);
    }
}
