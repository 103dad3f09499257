/*
 * Click handler that marks the picture being updated as "Rubber_Stamp" on the activity and then
 * requests camera permissions for that type.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class ProfilePictureClickListener2 implements View.OnClickListener {


    final Profile_Update_Picture activity;

    ProfilePictureClickListener2(Profile_Update_Picture activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The field is set first and then passed along, so the argument and pictureType carry the
        // same value.
        activity.pictureType = "Rubber_Stamp";
        activity.requestCameraPermissions(activity.pictureType);

    }
}
