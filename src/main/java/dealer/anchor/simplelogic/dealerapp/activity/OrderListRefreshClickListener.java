package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class OrderListRefreshClickListener implements View.OnClickListener {
    final OrderList list;

    OrderListRefreshClickListener(OrderList orderList) {
        this.list = orderList;
    }

    /**
     * A tap only opens the filter dialog. No reload starts here.
     */
    @Override
    public void onClick(View v) {
        this.list.showFilterDialog();
    }
}
