/*
 * Stops the shimmer placeholder on the sales home list and shows the home's message in a long,
 * centered toast; it touches views, so it must run on the main thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class SalesHomeToastRunnable implements Runnable{
    final Secondary_Trade_Sales_Home.LoadSalesTask holder;

    SalesHomeToastRunnable(Secondary_Trade_Sales_Home.LoadSalesTask task) {
        this.holder = task;
    }

    @Override
    public void run() {
        this.holder.home.recyclerView.hideShimmerAdapter();
        Toast toast = Toast.makeText(this.holder.home, this.holder.home.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
