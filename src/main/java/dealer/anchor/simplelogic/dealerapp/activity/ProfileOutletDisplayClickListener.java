/*
 * Click handler that marks the picture about to be taken as Outlet_Display, then asks the activity
 * to request camera permissions for that picture type.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class ProfileOutletDisplayClickListener implements View.OnClickListener {
    final Profile_Update_Picture profilePictureRef;

    ProfileOutletDisplayClickListener(Profile_Update_Picture profilePicture) {
        this.profilePictureRef = profilePicture;
    }

    @Override
    public void onClick(View view) {
        profilePictureRef.pictureType = "Outlet_Display";
        profilePictureRef.requestCameraPermissions(profilePictureRef.pictureType);
    }
}
