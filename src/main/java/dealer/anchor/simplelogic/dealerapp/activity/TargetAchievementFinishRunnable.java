/*
 * Ends the target-achievement screen after its task: dismisses the progress dialog, shows
 * responseMessage as a centred long toast, then starts MainActivity and finishes the activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

class TargetAchievementFinishRunnable implements Runnable {
    final Target_Achiement_main.AchievementTask owner;

    TargetAchievementFinishRunnable(Target_Achiement_main.AchievementTask targetsFetchTask) {
        this.owner = targetsFetchTask;
    }

    @Override
    public void run() {
        this.owner.activity.progressDialog.dismiss();
        // responseMessage is read when this runs, so the task must set it before posting the
        // runnable.
        Toast toastMessage = Toast.makeText(this.owner.activity, this.owner.activity.responseMessage, Toast.LENGTH_LONG);
        toastMessage.setGravity(Gravity.CENTER, 0, 0);
        toastMessage.show();
        Intent i = new Intent(this.owner.activity, MainActivity.class);
        this.owner.activity.startActivity(i);
        this.owner.activity.finish();
    }
}
