/*
 * When run, binds the activity's areaOptions to its area spinner through a newly built
 * ArrayAdapter.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

class CustomerProductQualitySpinnerRunnable implements Runnable {
    final Customer_Product_Quality.FormOptionsTask owner;

    CustomerProductQualitySpinnerRunnable(Customer_Product_Quality.FormOptionsTask task) {
        this.owner = task;
    }

    @Override
    public void run() {
        // The adapter is built from the current areaOptions list and stored on the activity, so it
        // should be run after the list has been filled.
        this.owner.activity.areaAdapter = new ArrayAdapter<>(this.owner.activity, android.R.layout.simple_spinner_item, this.owner.activity.areaOptions);
        // Sets the expanded-list row layout; without it the drop-down would reuse
        // simple_spinner_item, the closed spinner's layout.
        this.owner.activity.areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.owner.activity.areaSpinner.setAdapter(this.owner.activity.areaAdapter);
    }
}
