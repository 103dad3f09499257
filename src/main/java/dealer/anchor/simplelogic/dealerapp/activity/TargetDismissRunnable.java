/*
 * Dismisses the Target_Achiement_main screen's progress dialog through the task's owner; the
 * dialog must already exist.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class TargetDismissRunnable implements Runnable {
    final Target_Achiement_main.AchievementTask targetHolder;

    TargetDismissRunnable(Target_Achiement_main.AchievementTask task) {
        this.targetHolder = task;
    }

    public void run() {
        this.targetHolder.owner.progressDialog.dismiss();
    }
}
