/*
 * Runnable that ends a successful Secondary_Trade_Sales fetch. It stops the shimmer, toasts the
 * activity's message, then opens MainActivity and finishes the sales screen so Back does not
 * return to it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

class SecondarySalesSuccessTask implements Runnable {
    final Secondary_Trade_Sales.FetchSalesTask task;

    SecondarySalesSuccessTask(Secondary_Trade_Sales.FetchSalesTask task) {
        this.task = task;
    }

    @Override
    public void run() {

        this.task.activity.shimmerList.hideShimmerAdapter();

        Toast toast = Toast.makeText(this.task.activity, this.task.activity.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

        Intent intent = new Intent(this.task.activity, MainActivity.class);
        this.task.activity.startActivity(intent);
        this.task.activity.finish();
    }
}
