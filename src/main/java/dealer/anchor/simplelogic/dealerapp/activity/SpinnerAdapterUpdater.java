/*
 * Runnable that builds an adapter over the product quality screen's productTypeOptions and
 * attaches it to productTypeSpinner, using the platform's simple spinner layouts for items and
 * dropdown.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

class SpinnerAdapterUpdater implements Runnable {
    final Customer_Product_Quality.FormOptionsTask task;

    SpinnerAdapterUpdater(Customer_Product_Quality.FormOptionsTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Customer_Product_Quality customer_Product_Quality = this.task.owner;
        // Each run replaces the adapter, so the spinner shows what the options list holds at the
        // time of the run.
        customer_Product_Quality.productTypeAdapter =
                new ArrayAdapter(customer_Product_Quality, android.R.layout.simple_spinner_item, this.task.owner.productTypeOptions);
        this.task.owner.productTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.task.owner.productTypeSpinner.setAdapter(this.task.owner.productTypeAdapter);
    }
}
