/*
 * Dialog button handler that cancels the dialog first and then calls User_Profile.openAppSettings,
 * so the dialog is closed before the settings screen opens.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    private final User_Profile profile;

    OpenSettingsClickListener(User_Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        profile.openAppSettings();
    }
}
