/*
 * Runnable for Customer_Product_Quality's AreaListTask that closes the activity's progress dialog
 * and then reports the activity's responseMessage.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class QualityErrorRunnable implements Runnable {
  final Customer_Product_Quality.AreaListTask task;

  QualityErrorRunnable(Customer_Product_Quality.AreaListTask task) {
    this.task = task;
  }
  
  @Override
  public void run() {
    // The dismissal comes first, so the dialog is already gone by the time the message appears.
    this.task.activity.progressDialog.dismiss();
    // Shows the activity's responseMessage as a long toast, centred.
    Toast toast = Toast.makeText(this.task.activity, this.task.activity.responseMessage, Toast.LENGTH_LONG);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }
}
