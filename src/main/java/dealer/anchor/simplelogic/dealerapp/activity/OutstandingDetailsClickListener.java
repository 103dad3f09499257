/*
 * Click handler on the outstanding screen: clears AppState.outstandingParam, opens
 * OutstandingDetails and finishes the current screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class OutstandingDetailsClickListener implements View.OnClickListener {
    final OutstandingActivity outstandingScreen;

    OutstandingDetailsClickListener(OutstandingActivity activity) {
        this.outstandingScreen = activity;
    }

    public void onClick(View view) {
        // Reset to empty before the details screen starts.
        AppState.outstandingParam = "";
        Intent i = new Intent(this.outstandingScreen.getApplicationContext(), OutstandingDetails.class);
        // If OutstandingDetails is already in the task, the activities above it are removed.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.outstandingScreen.startActivity(i);
        // Finishing removes this screen from the back stack, so Back from the details screen does
        // not return here.
        this.outstandingScreen.finish();
    }
}
