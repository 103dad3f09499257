/*
 * Does the same work as ItemChoiceClickListener. On a tap it sets OrderAdapter's selected and
 * highlighted positions to this row. It copies the row's shown order number, status, date, time,
 * end date, amount and favourite flag into AppState, then rebinds all rows.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

/**
 * Stores the clicked row's values and refreshes the adapter
 */
class ItemSelectClickListener implements View.OnClickListener {

  final OrderAdapter host;
  final int position;
  final OrderAdapter.OrderViewHolder holder;

  ItemSelectClickListener(OrderAdapter target, int pos, OrderAdapter.OrderViewHolder hld) {
    super();
    host     = target;
    position = pos;
    holder   = hld;
  }

  @Override
  public void onClick(View v) {

    host.selectedPosition   = position;
    host.highlightedPosition = position;

    // update state
    AppState.orderNumber   = holder.orderNumber.getText().toString();
    AppState.orderStatus   = holder.orderStatus.getText().toString();
    AppState.orderDate     = holder.orderDateAlt.getText().toString();
    AppState.orderTime     = holder.orderTime.getText().toString();
    AppState.endDate  = holder.orderEndDate.getText().toString();
    AppState.orderAmount   = holder.orderAmountText.getText().toString();
    AppState.favoriteFlag = holder.favoriteFlag.getText().toString();
    // This is called last so the rebinding sees the updated positions. It redraws every row, not
    // only the two that changed.
    host.notifyDataSetChanged();

  }
}
