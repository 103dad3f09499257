/*
 * Closes the progress dialog of the Customer_Schemes_New screen that owns the given callback. It
 * then shows that screen's message field in a centred long toast, reading the message when it
 * runs, so the message must be set first.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class SchemesDismissToastRunnable implements Runnable {
    final Customer_Schemes_New.CustomerSchemesCallback task;

    SchemesDismissToastRunnable(Customer_Schemes_New.CustomerSchemesCallback responseParseTask) {
        task = responseParseTask;
    }

    @Override
    public void run() {
        task.owner.progressDialog.dismiss();
        Toast toast = Toast.makeText(task.owner, task.owner.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
