/*
 * Dismisses the Customer_Schemes_New screen's progress dialog and shows its responseMessage as a
 * long toast centred on screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class SchemesToastRunnable2 implements Runnable {
    final Customer_Schemes_New.CustomerSchemesCallback schemesHolder;

    SchemesToastRunnable2(Customer_Schemes_New.CustomerSchemesCallback task) {
        this.schemesHolder = task;
    }

    public void run() {
        this.schemesHolder.owner.progressDialog.dismiss();
        // responseMessage must be set on the owner before this runs.
        Toast toast = Toast.makeText(this.schemesHolder.owner, this.schemesHolder.owner.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
