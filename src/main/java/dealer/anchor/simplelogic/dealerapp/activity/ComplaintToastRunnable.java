package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

/**
 * Hides the loading dialog, then shows the activity's message. Here 1 is Toast.LENGTH_LONG and 17
 * is Gravity.CENTER.
 */
class ComplaintToastRunnable implements Runnable {
  final ComplaintsActivity.ComplaintLoadTask task;

  ComplaintToastRunnable(ComplaintsActivity.ComplaintLoadTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    task.complaintsActivity.progressDialog.dismiss();
    ComplaintsActivity activity = task.complaintsActivity;
    Toast toast = Toast.makeText(activity, activity.responseMessage, 1);
    toast.setGravity(17, 0, 0);
    toast.show();
  }
}
