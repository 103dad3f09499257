/*
 * Click handler that shows orderList, chContainer and headerContainer and removes fullDetailLink
 * from the layout; 0 is View.VISIBLE and 8 is View.GONE.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class ShowPanelClickListener implements View.OnClickListener {
    final View_Order activity;

    ShowPanelClickListener(View_Order view_Order) {
        this.activity = view_Order;
    }

    @Override
    public void onClick(View view) {
        this.activity.orderList.setVisibility(0);
        this.activity.chContainer.setVisibility(0);
        this.activity.headerContainer.setVisibility(0);
        this.activity.fullDetailLink.setVisibility(8);
    }
}
