/*
 * A dialog button handler that only cancels its dialog and leaves the Profile_Update_Picture
 * screen as it is.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class ProfilePictureDismissListener implements DialogInterface.OnClickListener {
    final Profile_Update_Picture owner;

    ProfilePictureDismissListener(Profile_Update_Picture owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
