/*
 * A dialog button listener that cancels its dialog and then calls reloadDetails on the
 * OutstandingDetails screen, so closing the dialog reloads the details.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class OutstandingCancelClick implements DialogInterface.OnClickListener {
    final OutstandingDetails screen;

    OutstandingCancelClick(OutstandingDetails details) {
        screen = details;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();

        this.screen.reloadDetails();
    }
}
