/*
 * When the view is clicked, records "outlet_signboard" as the picture type before requesting
 * camera permissions for that same type.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class ProfilePictureClickListener implements View.OnClickListener {
    final Profile_Update_Picture picture;

    ProfilePictureClickListener(Profile_Update_Picture profile_Update_Picture) {
        picture = profile_Update_Picture;
    }

    @Override
    public void onClick(View view) {
        picture.pictureType = "outlet_signboard";
        picture.requestCameraPermissions(picture.pictureType);
    }
}
