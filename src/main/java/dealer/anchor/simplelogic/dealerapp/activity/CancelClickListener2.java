/*
 * Dialog button handler that cancels its dialog, then has the owning View_Order activity open the
 * app settings screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class CancelClickListener2 implements DialogInterface.OnClickListener {

    final View_Order order;

    CancelClickListener2(View_Order viewOrder) {
        this.order = viewOrder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        order.openAppSettings();
    }
}
