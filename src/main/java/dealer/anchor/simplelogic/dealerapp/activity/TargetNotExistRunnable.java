/*
 * Handles the no-record case on the targets list screen. It hides the shimmer placeholder, resets
 * the target, achieved, AR and GR total fields to "0.0", and shows a centred "Record not exist"
 * toast. It then hides the recycler view and stays on the screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

class TargetNotExistRunnable implements Runnable {
    final Target_List.TargetsLoadTask targetList;

    TargetNotExistRunnable(Target_List.TargetsLoadTask targetList) {
        this.targetList = targetList;
    }

    public void run() {
        this.targetList.outer.shimmerRecyclerView.hideShimmerAdapter();
        this.targetList.outer.targetGrandTotal.setText("0.0");
        this.targetList.outer.achievedGrandTotal.setText("0.0");
        this.targetList.outer.arTotal.setText("0.0");
        this.targetList.outer.grTotal.setText("0.0");
        Toast toast = Toast.makeText(this.targetList.outer, "Record not exist", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // GONE, unlike INVISIBLE, also removes the list from layout, so it takes no space.
        this.targetList.outer.shimmerRecyclerView.setVisibility(View.GONE);
    }
}
