/*
 * On a tap, starts Profile_Update_Picture from the User_Profile activity, using an Intent built on
 * the application context.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;

class UserProfilePictureClickListener implements View.OnClickListener {
    final User_Profile owner;

    UserProfilePictureClickListener(User_Profile relativelayout) {
        this.owner = relativelayout;
    }

    @Override
    public void onClick(View v) {
        this.owner.startActivity(new Intent(this.owner.getApplicationContext(), Profile_Update_Picture.class));
    }
}
