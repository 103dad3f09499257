/*
 * When run, closes the progress dialog of the screen reached through the given AchievementTask;
 * nothing else happens.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissTargetDialogRunnable2 implements Runnable {

    final Target_Achiement_main.AchievementTask task;

    DismissTargetDialogRunnable2(Target_Achiement_main.AchievementTask task) {

        this.task = task;
    }

    public void run() {

        task.outer.progressDialog.dismiss();
    }
}
