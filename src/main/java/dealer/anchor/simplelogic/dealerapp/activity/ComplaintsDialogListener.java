/*
 * Dialog button handler for the complaints screen: it cancels the dialog first and then calls the
 * activity's openSettings.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class ComplaintsDialogListener implements DialogInterface.OnClickListener {

    final ComplaintsActivity activity;

    ComplaintsDialogListener(ComplaintsActivity activity) {

        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {

        dialog.cancel();
        activity.openSettings();
    }
}
