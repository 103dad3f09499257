/*
 * Resets the target list screen and leaves it. It sets the four total fields to 0.0, stops the
 * shimmer, shows the activity's responseMessage in a centered toast, then starts
 * Target_Achiement_main and finishes the target list activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class TargetListResetTask implements Runnable {
    final Target_List.TargetsLoadTask targetList;

    TargetListResetTask(Target_List.TargetsLoadTask task) {
        this.targetList = task;
    }

    @Override
    public void run() {
        // The totals are zeroed first so no figures from an earlier load stay on screen while the
        // activity closes.
        targetList.outer.targetGrandTotal.setText("0.0");
        targetList.outer.achievedGrandTotal.setText("0.0");
        targetList.outer.arTotal.setText("0.0");
        targetList.outer.grTotal.setText("0.0");
        targetList.outer.shimmerRecyclerView.hideShimmerAdapter();
        Toast toast = Toast.makeText(targetList.outer, targetList.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(targetList.outer, Target_Achiement_main.class);
        targetList.outer.startActivity(intent);
        targetList.outer.finish();
    }
}
