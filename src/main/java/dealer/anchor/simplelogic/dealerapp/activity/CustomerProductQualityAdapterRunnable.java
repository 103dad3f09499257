/*
 * Runnable for Customer_Product_Quality's FormOptionsTask that fills customerTypeSpinner from
 * customerTypeOptions through a new ArrayAdapter that uses the platform's simple spinner layouts.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

class CustomerProductQualityAdapterRunnable implements Runnable{
    final Customer_Product_Quality.FormOptionsTask owner;
    CustomerProductQualityAdapterRunnable(Customer_Product_Quality.FormOptionsTask paramFormOptionsTask) {
        this.owner=paramFormOptionsTask;
    }

    public void run() {
        this.owner.productQuality.customerTypeAdapter = new ArrayAdapter<>(this.owner.productQuality, android.R.layout.simple_spinner_item, this.owner.productQuality.customerTypeOptions);
        // A separate layout gives the rows of the open list the platform's dropdown style.
        this.owner.productQuality.customerTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.owner.productQuality.customerTypeSpinner.setAdapter(this.owner.productQuality.customerTypeAdapter);
    }
}
