/*
 * Handles a tap on an order row. It marks that row as both highlighted and selected in
 * OrderAdapter, copies the row's displayed order fields into the static AppState fields, then asks
 * the adapter to rebind every row so the new highlight shows.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

/**
 * Stores the clicked row's values and refreshes the adapter
 */
class ItemChoiceClickListener implements View.OnClickListener {

  final OrderAdapter host;
  final int position;
  final OrderAdapter.OrderViewHolder holder;

  ItemChoiceClickListener(OrderAdapter target, int pos, OrderAdapter.OrderViewHolder hld) {
    host     = target;
    position = pos;
    holder   = hld;
  }

  @Override
  public void onClick(View v) {

    host.highlightedPosition = position;
    host.selectedPosition = position;

    // Values are read from the holder's text views, so they are whatever the row last displayed.
    AppState.orderNumber   = holder.orderNumber.getText().toString();
    AppState.orderStatus   = holder.orderStatus.getText().toString();
    AppState.orderDate     = holder.orderDateAlt.getText().toString();
    AppState.orderTime     = holder.orderTime.getText().toString();
    AppState.endDate  = holder.orderEndDate.getText().toString();
    AppState.orderAmount   = holder.orderAmountText.getText().toString();
    AppState.favoriteFlag = holder.favoriteFlag.getText().toString();
    host.notifyDataSetChanged();
  }

}
