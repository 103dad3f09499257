/*
 * Makes the secondary trade sales list visible. It touches a view, so it must run on the UI
 * thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class SecondaryTradeProgressRunnable implements Runnable {
    final Secondary_Trade_Sales_Home.LoadSalesTask task;

    SecondaryTradeProgressRunnable(Secondary_Trade_Sales_Home.LoadSalesTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.recyclerView.setVisibility(View.VISIBLE);

    }
}
