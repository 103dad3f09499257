/*
 * Runnable for Customer_Schemes_New's CustomerSchemesCallback that closes the activity's progress
 * dialog and then reports the activity's errorMessage.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class SchemeErrorRunnable implements Runnable {
  final Customer_Schemes_New.CustomerSchemesCallback task;

  SchemeErrorRunnable(Customer_Schemes_New.CustomerSchemesCallback task) {
    this.task = task;
  }
  
  @Override
  public void run() {
    // The dismissal comes first, so the dialog is already gone by the time the message appears.
    this.task.activity.progressDialog.dismiss();
    // Shows the activity's errorMessage as a long toast, centred.
    Toast toast = Toast.makeText(this.task.activity, this.task.activity.errorMessage, Toast.LENGTH_LONG);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }
}
