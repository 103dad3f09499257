/*
 * Closes the dialog it is attached to; onClick never uses the stored Customer_Schemes_New
 * reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class DialogCancelListener6 implements DialogInterface.OnClickListener {
    final Customer_Schemes_New owner;

    DialogCancelListener6(Customer_Schemes_New customer_Schemes_New) {
        this.owner = customer_Schemes_New;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
