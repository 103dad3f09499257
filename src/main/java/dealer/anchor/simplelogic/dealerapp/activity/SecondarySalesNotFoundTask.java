/*
 * Runnable for a Secondary_Trade_Sales fetch that found no records. It stops the shimmer
 * placeholder, shows a centred "Record not exist" toast, and then hides the list view completely.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.Toast;
import android.view.Gravity;

class SecondarySalesNotFoundTask implements Runnable {
    final Secondary_Trade_Sales.FetchSalesTask task;

    SecondarySalesNotFoundTask(Secondary_Trade_Sales.FetchSalesTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.shimmerList.hideShimmerAdapter();
        Toast toast = Toast.makeText(this.task.activity, "Record not exist", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        this.task.activity.shimmerList.setVisibility(View.GONE);
    }
}
