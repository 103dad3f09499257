/*
 * Dialog button for User_Profile that only cancels the dialog; it keeps the profile reference but
 * never uses it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class CancelSettingsClickListener implements DialogInterface.OnClickListener {
    private final User_Profile profile;

    CancelSettingsClickListener(User_Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
