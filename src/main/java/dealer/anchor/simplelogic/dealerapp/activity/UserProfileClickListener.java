/*
 * Click handler that delegates to User_Profile.requestCameraPermissions; the clicked view is
 * ignored.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class UserProfileClickListener implements View.OnClickListener {
    final User_Profile userProfile;

    UserProfileClickListener(User_Profile userProfile2) {
        this.userProfile = userProfile2;
    }

    @Override
    public void onClick(View v) {
        this.userProfile.requestCameraPermissions();
    }
}
