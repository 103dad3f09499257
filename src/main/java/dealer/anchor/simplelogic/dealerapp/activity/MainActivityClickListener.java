/*
 * Click handler that starts MainActivity's location access request; the clicked view is not used.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class MainActivityClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestLocationAccess();
    }
}
