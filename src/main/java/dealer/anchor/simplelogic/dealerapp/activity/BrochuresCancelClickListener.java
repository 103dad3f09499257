package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

/**
 * Only closes the dialog; unlike BrochuresSettingsClickListener it does not open app settings.
 */
class BrochuresCancelClickListener implements DialogInterface.OnClickListener {
    final Brochures brochures;

    BrochuresCancelClickListener(Brochures brochures) {
        this.brochures = brochures;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
