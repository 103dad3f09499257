/*
 * Runnable for Target_Achiement_main's AchievementTask that closes the progress dialog, shows a
 * centred "Record not exist" toast and hides the bar chart.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class RecordNotFoundRunnable3 implements Runnable {
  final Target_Achiement_main.AchievementTask task;

  RecordNotFoundRunnable3(Target_Achiement_main.AchievementTask task) {
    this.task = task;
  }
  
  @Override
  public void run() {
    this.task.activity.progressDialog.dismiss();
    Toast toast = Toast.makeText(this.task.activity, "Record not exist", Toast.LENGTH_LONG);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
    // 8 is View.GONE, so the chart also gives up its space in the layout.
    this.task.activity.barChart.setVisibility(8);
  }
}
