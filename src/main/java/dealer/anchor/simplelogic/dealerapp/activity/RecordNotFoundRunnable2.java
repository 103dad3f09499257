/*
 * Handles an empty brochure result on the UI thread. It shows a centred "Record Not Found" toast,
 * opens MainActivity and finishes the Brochures activity, then dismisses and nulls waitDialog if
 * one is showing, so a later check finds it null.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

class RecordNotFoundRunnable2 implements Runnable {
  final Brochures.MarketingResourcesTask task;

  RecordNotFoundRunnable2(Brochures.MarketingResourcesTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    Toast toast = Toast.makeText(task.activity, "Record Not Found", Toast.LENGTH_LONG);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
    Intent intent = new Intent(task.activity, MainActivity.class);
    task.activity.startActivity(intent);
    task.activity.finish();
    if (task.activity.waitDialog != null) {
      task.activity.waitDialog.dismiss();
      task.activity.waitDialog = null;
    }
  }
}
