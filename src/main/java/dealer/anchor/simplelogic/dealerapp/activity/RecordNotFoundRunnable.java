/*
 * Runnable for the secondary trade sales screen that stops the shimmer, shows a centred "Record
 * not exist" toast and empties salesList.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class RecordNotFoundRunnable implements Runnable {
    final Secondary_Trade_Sales_Home.LoadSalesTask task;

    RecordNotFoundRunnable(Secondary_Trade_Sales_Home.LoadSalesTask loadSalesTask) {
        this.task = loadSalesTask;
    }

    @Override
    public void run() {
        this.task.owner.recyclerView.hideShimmerAdapter();
        Toast makeText = Toast.makeText(this.task.owner, "Record not exist", Toast.LENGTH_LONG);
        makeText.setGravity(Gravity.CENTER, 0, 0);
        makeText.show();
        this.task.owner.salesList.clear();
        // 4 is View.INVISIBLE, so the list keeps its layout space.
        this.task.owner.recyclerView.setVisibility(4);
    }
}
