/*
 * Clears the targets list screen and leaves it. It hides the shimmer placeholder, resets the four
 * total fields to "0.0", and shows the activity's responseMessage in a centred long toast. It then
 * starts Target_Achiement_main and finishes the list activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class TargetResetRunnable implements Runnable {
    final Target_List.TargetsLoadTask targetList;

    TargetResetRunnable(Target_List.TargetsLoadTask targetList) {
        this.targetList = targetList;
    }

    public void run() {
        this.targetList.outer.shimmerRecyclerView.hideShimmerAdapter();
        this.targetList.outer.targetGrandTotal.setText("0.0");
        this.targetList.outer.achievedGrandTotal.setText("0.0");
        this.targetList.outer.arTotal.setText("0.0");
        this.targetList.outer.grTotal.setText("0.0");
        Toast toast = Toast.makeText(this.targetList.outer, this.targetList.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent2 = new Intent(this.targetList.outer, Target_Achiement_main.class);
        this.targetList.outer.startActivity(intent2);
        // Finishing after startActivity takes the list off the back stack, so pressing Back from
        // the new screen does not return here.
        this.targetList.outer.finish();
    }
}
