/*
 * Runnable for AchievementTask that makes the activity's bar chart visible; 0 is View.VISIBLE.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class TargetShowRunnable implements Runnable {
  final Target_Achiement_main.AchievementTask task;

  TargetShowRunnable(Target_Achiement_main.AchievementTask task) {
    this.task = task;
  }
  
  @Override
  public void run() {
    this.task.activity.barChart.setVisibility(0);
  }
}
