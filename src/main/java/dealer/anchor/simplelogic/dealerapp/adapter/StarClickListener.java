/*
 * Toggles an order row's favourite state when its star is tapped. It flips the row's yes/no entry
 * in AppState.favoriteFlags and mirrors the new value into the row's flag text and star icon. It
 * then reports the change to OrderAdapter.setFavoriteOrder with the row's order number and status.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

/**
 * star click
 */
class StarClickListener implements View.OnClickListener {

  final OrderAdapter host;
  final int position;
  final OrderAdapter.OrderViewHolder holder;

  StarClickListener(OrderAdapter target, int pos, OrderAdapter.OrderViewHolder hld) {

    host     = target;
    position = pos;
    holder   = hld;

  }

  @Override
  public void onClick(View v) {

    // Only a flag equal to yes, ignoring case, counts as a favourite, and any other value,
    // including no, is switched to yes. A position missing from favoriteFlags gives null and
    // throws here.
    if (AppState.favoriteFlags.get(position).equalsIgnoreCase("yes")) {
      AppState.favoriteFlags.put(position, "no");
      holder.favoriteFlag.setText("no");
      holder.favoriteIcon.setImageResource(R.drawable.blank_star);

      host.setFavoriteOrder(
          holder.orderNumber.getText().toString(),
          "false",
          holder.orderStatus.getText().toString());

    }
    else {
      holder.favoriteIcon.setImageResource(R.drawable.starn);
      AppState.favoriteFlags.put(position, "yes");
      holder.favoriteFlag.setText("yes");

      host.setFavoriteOrder(
          holder.orderNumber.getText().toString(),
          "true",
          holder.orderStatus.getText().toString());
    }
  }
}
