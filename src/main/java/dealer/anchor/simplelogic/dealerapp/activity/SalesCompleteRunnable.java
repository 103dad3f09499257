/*
 * Ends the secondary trade sales screen after its fetch task. It hides the shimmer placeholder
 * list, shows the activity's message as a long toast centred on the screen, starts MainActivity
 * and finishes this activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

class SalesCompleteRunnable implements Runnable {
    final Secondary_Trade_Sales.FetchSalesTask task;

    SalesCompleteRunnable(Secondary_Trade_Sales.FetchSalesTask fetchSalesTask) {
        this.task = fetchSalesTask;
    }

    @Override
    public void run() {
        this.task.activity.shimmerList.hideShimmerAdapter();
        Toast toast = Toast.makeText(this.task.activity, this.task.activity.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(this.task.activity, MainActivity.class);
        this.task.activity.startActivity(intent);
        // Finishing after startActivity removes this screen from the back stack.
        this.task.activity.finish();
    }
}
