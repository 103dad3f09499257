package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

/**
 * Only closes the dialog; unlike BrochuresCancelListener it does not open app settings.
 */
class BrochuresCancelOnlyListener implements DialogInterface.OnClickListener {
    final Brochures brochures;

    BrochuresCancelOnlyListener(Brochures brochures) {
        this.brochures = brochures;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
