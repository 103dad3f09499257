package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

/**
 * Error path of the scheme response parse.
 */
class SchemeErrorRunnable implements Runnable {
  final Customer_Schemes_New.CustomerSchemesCallback task;

  SchemeErrorRunnable(Customer_Schemes_New.CustomerSchemesCallback task) {
    this.task = task;
  }
  
  @Override
  public void run() {
    this.task.activity.progressDialog.dismiss();
    // Shows the activity's errorMessage as a long toast, centred by gravity 17.
    Toast toast = Toast.makeText(this.task.activity, this.task.activity.errorMessage, 1);
    toast.setGravity(17, 0, 0);
    toast.show();
  }
}
