/*
 * Dialog button listener for ComplaintsActivity that closes the clicked dialog by cancelling it,
 * whichever button fired.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class ComplaintsCancelListener implements DialogInterface.OnClickListener {
    final ComplaintsActivity activity;
    ComplaintsCancelListener(ComplaintsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
