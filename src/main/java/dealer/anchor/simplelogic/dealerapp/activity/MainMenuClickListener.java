/*
 * Click listener that, whatever view was clicked, asks MainActivity to retry its location request
 * through requestLocationRetry.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class MainMenuClickListener implements View.OnClickListener {
    private final MainActivity activity;

    MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestLocationRetry();
    }
}
