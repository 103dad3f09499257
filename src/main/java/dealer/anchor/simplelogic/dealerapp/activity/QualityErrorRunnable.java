package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

/**
 * Error path of the area-list task.
 */
class QualityErrorRunnable implements Runnable {
  final Customer_Product_Quality.AreaListTask task;

  QualityErrorRunnable(Customer_Product_Quality.AreaListTask task) {
    this.task = task;
  }
  
  @Override
  public void run() {
    this.task.activity.progressDialog.dismiss();
    // Shows the activity's responseMessage as a long toast, centred by gravity 17.
    Toast toast = Toast.makeText(this.task.activity, this.task.activity.responseMessage, 1);
    toast.setGravity(17, 0, 0);
    toast.show();
  }
}
