/*
 * Dialog button for the OrderList screen that only cancels the dialog; the stored OrderList is
 * never used.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class CListener implements DialogInterface.OnClickListener {
    final OrderList list;

    CListener(OrderList list) {
        this.list=list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
