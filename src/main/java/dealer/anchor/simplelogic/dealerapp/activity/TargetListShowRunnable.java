/*
 * Makes the target list's shimmerRecyclerView visible, reached through the load task's outer
 * activity reference; it does not stop the shimmer.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class TargetListShowRunnable implements Runnable {
    final Target_List.TargetsLoadTask holder;

    TargetListShowRunnable(Target_List.TargetsLoadTask targetListTask) {
        this.holder = targetListTask;
    }

    public void run() {
        this.holder.outer.shimmerRecyclerView.setVisibility(View.VISIBLE);
    }
}
