/*
 * A dialog button listener that cancels the dialog it was clicked in, whichever button was
 * pressed; the which argument is not read.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class PermissionCancelListener implements DialogInterface.OnClickListener {
    final View_Order order;

    PermissionCancelListener(View_Order orderActivity) {
        this.order = orderActivity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
