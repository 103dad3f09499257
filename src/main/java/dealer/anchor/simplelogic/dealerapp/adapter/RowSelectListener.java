/*
 * Handles a tap on an order row by recording the bound position as both selectedPosition and
 * highlightedPosition on OrderListAdapter and copying the row's shown order number, status, date,
 * time, end date, amount and favourite flag into static AppState fields. Values come from the
 * views' on-screen text, not from a model object.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class RowSelectListener implements View.OnClickListener {
    final OrderListAdapter parent;
    final int position;
    final OrderListAdapter.OrderViewHolder holder;

    RowSelectListener(OrderListAdapter parent, int position, OrderListAdapter.OrderViewHolder holder) {
        this.parent = parent;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        this.parent.selectedPosition = this.position;
        this.parent.highlightedPosition = this.position;
        AppState.orderNumber = this.holder.orderNumberView.getText().toString();
        AppState.orderStatus = this.holder.statusView.getText().toString();
        AppState.orderDate = this.holder.orderDateView.getText().toString();
        AppState.orderTime = this.holder.orderTimeView.getText().toString();
        AppState.endDate = this.holder.endDateView.getText().toString();
        AppState.orderAmount = this.holder.amountsView.getText().toString();
        AppState.favoriteFlag = this.holder.favoriteFlagView.getText().toString();
        // Called last, after both positions and every AppState field are written.
        this.parent.refreshSelection();
    }
}
