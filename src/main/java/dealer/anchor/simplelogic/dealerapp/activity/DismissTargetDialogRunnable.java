/*
 * Dismisses, when run, the progress dialog of the AchievementTask's parent activity; it holds no
 * other state.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissTargetDialogRunnable implements Runnable {
    final Target_Achiement_main.AchievementTask owner;

    DismissTargetDialogRunnable(Target_Achiement_main.AchievementTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.parent.progressDialog.dismiss();
    }
}
