/*
 * Dialog button handler for choosing a distributor. It looks up the spinner's selected label in
 * the activity's distributorMap, stores the resulting id in AppState.selectedDistributorId and
 * opens CheckOut.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;
import android.content.Intent;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class SelectedYearClickListener implements DialogInterface.OnClickListener {
    final DistributorSelectClick distributorClick;

    SelectedYearClickListener(DistributorSelectClick distributorClick) {
        this.distributorClick = distributorClick;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // A label missing from the map stores null. A spinner with no selected item would throw
        // NullPointerException at toString.
        AppState.selectedDistributorId = (String) this.distributorClick.listener.activity.distributorMap.get(this.distributorClick.spinner.getSelectedItem().toString());
        Intent inte = new Intent(this.distributorClick.listener.activity.getApplicationContext(), CheckOut.class);
        this.distributorClick.listener.activity.startActivity(inte);
    }
}
