/*
 * Handles the No button of the delete warning dialog by cancelling that dialog, which leaves both
 * the row list and the server untouched.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.adapter;

import android.content.DialogInterface;

class CancelDeleteListener
        implements DialogInterface.OnClickListener
{
    final DeleteWarningClickListener parent;

    CancelDeleteListener(DeleteWarningClickListener paramDeleteWarningClickListener)
    {
        this.parent = paramDeleteWarningClickListener;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        paramDialogInterface.cancel();
    }
}
