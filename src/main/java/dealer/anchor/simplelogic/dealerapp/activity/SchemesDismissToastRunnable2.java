/*
 * Closes the Customer_Schemes_New progress dialog and then shows the owner's message in a centred
 * long toast. The message is read at run time, so it must be set before this runs.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class SchemesDismissToastRunnable2 implements Runnable {
    final Customer_Schemes_New.CustomerSchemesCallback task;

    SchemesDismissToastRunnable2(Customer_Schemes_New.CustomerSchemesCallback responseParseTask) {
        this.task = responseParseTask;
    }

    @Override
    public void run() {
        task.owner.progressDialog.dismiss();
        Toast toast = Toast.makeText(task.owner, task.owner.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
