/*
 * When run, dismisses the progress dialog of the screen reached through the AchievementTask it
 * holds.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissTargetRunnable implements Runnable {

    final Target_Achiement_main.AchievementTask task;

    DismissTargetRunnable(Target_Achiement_main.AchievementTask task) {

        this.task = task;
    }

    public void run() {
        task.outer.progressDialog.dismiss();
    }
}
