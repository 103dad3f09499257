/*
 * Dialog button handler that only cancels its dialog, whatever button was pressed, leaving
 * Customer_Product_Quality unchanged.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class CustomerQualityCancelListener implements DialogInterface.OnClickListener {
    final Customer_Product_Quality holder;

    CustomerQualityCancelListener(Customer_Product_Quality customer_Product_Quality) {
        this.holder = customer_Product_Quality;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
