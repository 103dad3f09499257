/*
 * On click, marks the Profile_Update_Picture screen as capturing the passport photo and then
 * requests camera permissions. The type is stored in pictureType first and is also passed to the
 * request.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class PassportPhotoClickListener implements View.OnClickListener {
    final Profile_Update_Picture activity;

    PassportPhotoClickListener(Profile_Update_Picture profile_Update_Picture) {
        this.activity = profile_Update_Picture;
    }

    public void onClick(View view) {
        this.activity.pictureType = "passport_Photo";
        this.activity.requestCameraPermissions(this.activity.pictureType);
    }
}
