package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

/**
 * Hides the loading dialog, then shows the activity's message as a long, centred toast.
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
    Toast toast = Toast.makeText(activity, activity.responseMessage, Toast.LENGTH_LONG);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }
}
