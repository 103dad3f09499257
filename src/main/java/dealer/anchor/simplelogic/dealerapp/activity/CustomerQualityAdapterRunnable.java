/*
 * Fills the call-type spinner of the product quality screen from the activity's callTypeOptions,
 * replacing any earlier adapter. It touches a view, so it must run on the UI thread. The options
 * are read when it runs, so they must be in place before then.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

class CustomerQualityAdapterRunnable implements Runnable {
    final Customer_Product_Quality.FormOptionsTask task;

    CustomerQualityAdapterRunnable(Customer_Product_Quality.FormOptionsTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.callTypeAdapter = new ArrayAdapter<>(task.outer,
                android.R.layout.simple_spinner_item, task.outer.callTypeOptions);
        task.outer.callTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        task.outer.callTypeSpinner.setAdapter(task.outer.callTypeAdapter);

    }
}
