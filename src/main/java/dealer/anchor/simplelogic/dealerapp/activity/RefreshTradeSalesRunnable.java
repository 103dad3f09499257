package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.model.SalesItem;

import java.util.List;

/**
 * Keeps the FetchSalesTask to reach its activity. run() puts the parsed rows, if any, into
 * saleItems and then shows them through shimmerList.
 */
class RefreshTradeSalesRunnable implements Runnable {
    final Secondary_Trade_Sales.FetchSalesTask owner;
    final List<SalesItem> rows;

    RefreshTradeSalesRunnable(Secondary_Trade_Sales.FetchSalesTask fetchSalesTask, List<SalesItem> rows) {
        this.owner = fetchSalesTask;
        this.rows = rows;
    }

    @Override
    public void run() {
        if (rows != null) {
            Secondary_Trade_Sales.saleItems.clear();
            Secondary_Trade_Sales.saleItems.addAll(rows);
        }
        this.owner.activity.shimmerList.hideShimmerAdapter();
    }
}
