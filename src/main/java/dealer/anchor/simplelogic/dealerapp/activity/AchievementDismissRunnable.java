/*
 * Finishes an achievement task on screen: closes the target activity's progress dialog, shows its
 * responseMessage as a centred long toast, then starts MainActivity and finishes the target
 * activity so it leaves the back stack.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

class AchievementDismissRunnable implements Runnable {
    final Target_Achiement_main.AchievementTask achievementTask;

    AchievementDismissRunnable(Target_Achiement_main.AchievementTask achievementTask2) {
        this.achievementTask = achievementTask2;
    }

    @Override
    public void run() {
        this.achievementTask.targetActivity.progressDialog.dismiss();
        // responseMessage is read when run executes, so it holds whatever the task stored before
        // this was posted.
        Toast toast = Toast.makeText(this.achievementTask.targetActivity, this.achievementTask.targetActivity.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(this.achievementTask.targetActivity, MainActivity.class);
        this.achievementTask.targetActivity.startActivity(intent);
        this.achievementTask.targetActivity.finish();
    }
}
