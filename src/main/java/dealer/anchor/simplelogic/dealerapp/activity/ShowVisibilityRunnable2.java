/*
 * Sets the Secondary_Trade_Sales activity's shimmerList to VISIBLE; as a view change it belongs on
 * the UI thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class ShowVisibilityRunnable2 implements Runnable {
    final Secondary_Trade_Sales.FetchSalesTask salesTask;

    ShowVisibilityRunnable2(Secondary_Trade_Sales.FetchSalesTask salesTask2) {
        this.salesTask = salesTask2;
    }

    @Override
    public void run() {
        this.salesTask.activity.shimmerList.setVisibility(View.VISIBLE);
    }
}
