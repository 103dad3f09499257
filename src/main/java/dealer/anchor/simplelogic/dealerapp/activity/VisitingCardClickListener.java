/*
 * Tapping the visiting-card control sets Visiting_Card as the activity's picture type, then asks
 * for camera permissions with that same type.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class VisitingCardClickListener implements View.OnClickListener {

    final Profile_Update_Picture activity;

    VisitingCardClickListener(Profile_Update_Picture activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pictureType = "Visiting_Card";
        activity.requestCameraPermissions(activity.pictureType);
    }
}
