/*
 * Dialog button that closes the dialog and then sends the user to the app's settings through
 * Brochures.openAppSettings.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class BrochuresSettingsClickListener implements DialogInterface.OnClickListener {
    final Brochures brochures;

    BrochuresSettingsClickListener(Brochures brochures) {
        this.brochures = brochures;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.brochures.openAppSettings();
    }
}
