/*
 * Fills the complaints screen's sub-category spinner from the activity's options, then closes the
 * activity's progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

class ComplaintsSpinnerRunnable2 implements Runnable {
    final ComplaintsActivity.ComplaintLoadTask complaints;

    ComplaintsSpinnerRunnable2(ComplaintsActivity.ComplaintLoadTask complaints) {
        this.complaints = complaints;
    }

    @Override
    public void run() {
        // Each run builds a fresh adapter that replaces the activity's previous one, and sets its
        // dropdown layout before handing it to the spinner.
        complaints.activity.adapter = new ArrayAdapter<String>(complaints.activity, android.R.layout.simple_spinner_item, complaints.activity.options);
        complaints.activity.adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        complaints.activity.subCategorySpinner.setAdapter(complaints.activity.adapter);
        complaints.activity.progressDialog.dismiss();
    }
}
