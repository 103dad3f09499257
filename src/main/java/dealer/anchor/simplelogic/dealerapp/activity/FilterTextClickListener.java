/*
 * Delegates each click to OrderList.showFilterDialog, the same call FilterIconClickListener makes,
 * so either view opens the same dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

/**
 * Listener class for OrderList filter button
 */
class FilterTextClickListener implements View.OnClickListener {

    final OrderList orderList;

    FilterTextClickListener(OrderList orderList) {
        this.orderList = orderList;
    }

    @Override
    public void onClick(View view) {
        orderList.showFilterDialog();
    }
}
