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

    // The highlighted and selected positions both move to the clicked row.
    host.highlightedPosition = position;
    host.selectedPosition = position;

    // The selected order's fields are taken from the text shown in the row's views, including the
    // favourite flag text.
    AppState.selectedOrderNumber   = holder.orderNumber.getText().toString();
    AppState.selectedOrderStatus   = holder.orderStatus.getText().toString();
    AppState.selectedOrderDate     = holder.orderDateAlt.getText().toString();
    AppState.selectedOrderTime     = holder.orderTime.getText().toString();
    AppState.selectedOrderEndDate  = holder.orderEndDate.getText().toString();
    AppState.selectedOrderAmount   = holder.orderAmountText.getText().toString();
    AppState.selectedOrderFavorite = holder.favoriteFlag.getText().toString();
    // Every row is rebound so the highlight follows the new position.
    host.notifyDataSetChanged();
  }

}
