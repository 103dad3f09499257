/*
 * Runnable that rebuilds the product segment spinner on Customer_Product_Quality from its
 * productSegmentOptions, using the platform's simple spinner layouts. It replaces the adapter and
 * touches views, so it belongs on the UI thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

class ProductQualityAdapterTask implements Runnable {
    final Customer_Product_Quality.FormOptionsTask task;

    ProductQualityAdapterTask(Customer_Product_Quality.FormOptionsTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.outer.productSegmentAdapter = new ArrayAdapter<>(this.task.outer, android.R.layout.simple_spinner_item, this.task.outer.productSegmentOptions);
        this.task.outer.productSegmentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.task.outer.productSegmentSpinner.setAdapter(this.task.outer.productSegmentAdapter);
    }
}
