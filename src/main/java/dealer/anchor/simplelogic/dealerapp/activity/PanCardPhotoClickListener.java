/*
 * Click handler that sets pictureType to "pancard_Photo" and then asks the profile picture screen
 * to request camera permissions for that type.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class PanCardPhotoClickListener implements View.OnClickListener {
    final Profile_Update_Picture activity;

    PanCardPhotoClickListener(Profile_Update_Picture profile_Update_Picture) {
        this.activity = profile_Update_Picture;
    }

    @Override
    public void onClick(View view) {
        this.activity.pictureType = "pancard_Photo";
        this.activity.requestCameraPermissions(this.activity.pictureType);
    }
}
