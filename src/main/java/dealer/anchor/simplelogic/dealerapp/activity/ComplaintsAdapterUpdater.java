/*
 * Runnable that dismisses the complaints activity's progress dialog and binds its category spinner
 * to a new string adapter built from the activity's spinnerItems.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

class ComplaintsAdapterUpdater implements Runnable {

    final ComplaintsActivity.ComplaintsLoadCallback callback;

    ComplaintsAdapterUpdater(ComplaintsActivity.ComplaintsLoadCallback callback) {
        this.callback = callback;
    }

    public void run() {
        callback.activity.progressDialog.dismiss();
        // The adapter reads spinnerItems as it stands when run() executes, with the simple spinner
        // layouts for the closed view and the dropdown.
        callback.activity.spinnerAdapter = new ArrayAdapter<String>(callback.activity, android.R.layout.simple_spinner_item, callback.activity.spinnerItems);
        callback.activity.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        callback.activity.categorySpinner.setAdapter(callback.activity.spinnerAdapter);
    }
}
