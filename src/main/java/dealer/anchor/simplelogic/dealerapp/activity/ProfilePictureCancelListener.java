/*
 * A dialog button handler that closes its dialog and then calls the owner's openAppSettings.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class ProfilePictureCancelListener implements DialogInterface.OnClickListener {
    final Profile_Update_Picture owner;

    ProfilePictureCancelListener(Profile_Update_Picture owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The dialog is cancelled first, so it does not remain on screen behind the settings step.
        dialog.cancel();
        owner.openAppSettings();
    }
}
