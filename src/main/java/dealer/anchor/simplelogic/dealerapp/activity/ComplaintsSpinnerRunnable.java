/*
 * Fills the ComplaintsActivity type spinner from its complaintItems list. The activity is reached
 * through the outer field of the ComplaintsLoadCallback.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

class ComplaintsSpinnerRunnable implements Runnable {
    final ComplaintsActivity.ComplaintsLoadCallback owner;

    ComplaintsSpinnerRunnable(ComplaintsActivity.ComplaintsLoadCallback owner) {
        this.owner = owner;
    }

    /**
     * This touches views, so it has to run on the UI thread. ArrayAdapter keeps complaintItems as
     * its backing list, so the list must already be filled.
     */
    public void run() {
        owner.outer.complaintAdapter = new ArrayAdapter<String>(owner.outer, android.R.layout.simple_spinner_item, owner.outer.complaintItems);

        owner.outer.complaintAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        owner.outer.typeSpinner.setAdapter(owner.outer.complaintAdapter);
    }
}
