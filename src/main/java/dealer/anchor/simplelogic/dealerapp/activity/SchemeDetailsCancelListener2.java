/*
 * A dialog button handler for Scheme_Details that only cancels the dialog it belongs to; the
 * screen's state is not changed.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class SchemeDetailsCancelListener2 implements DialogInterface.OnClickListener {
    final Scheme_Details owner;

    SchemeDetailsCancelListener2(Scheme_Details owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
