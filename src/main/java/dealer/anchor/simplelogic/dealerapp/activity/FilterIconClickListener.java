/*
 * Opens OrderList's filter dialog on click, holding only a reference to that activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class FilterIconClickListener implements View.OnClickListener {
    final OrderList list;

    FilterIconClickListener(OrderList orderList) {
        this.list = orderList;
    }

    @Override
    public void onClick(View v) {
        this.list.showFilterDialog();
    }
}
