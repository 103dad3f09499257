/*
 * Button handler for the schemes settings dialog: it cancels the dialog and then calls
 * openSettings on Customer_Schemes_New.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class SchemeDialogCancelListener implements DialogInterface.OnClickListener {
    final Customer_Schemes_New schemesActivity;

    SchemeDialogCancelListener(Customer_Schemes_New customer_Schemes_New) {
        this.schemesActivity = customer_Schemes_New;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.schemesActivity.openSettings();
    }
}
