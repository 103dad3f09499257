package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

/**
 * Runs on the UI thread. It reports a missing record, opens MainActivity and finishes Brochures,
 * then clears waitDialog so it is dismissed only once.
 */
class RecordNotFoundRunnable2 implements Runnable {
  final Brochures.MarketingResourcesTask task;

  RecordNotFoundRunnable2(Brochures.MarketingResourcesTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    Toast toast = Toast.makeText(task.brochures, "Record Not Found", 1);
    toast.setGravity(17, 0, 0);
    toast.show();
    Intent intent = new Intent(task.brochures, MainActivity.class);
    task.brochures.startActivity(intent);
    task.brochures.finish();
    if (task.brochures.waitDialog != null) {
      task.brochures.waitDialog.dismiss();
      task.brochures.waitDialog = null;
    }
  }
}
