/*
 * Toggles an order's favourite star. It flips the "yes"/"no" flag kept per position in
 * AppState.starStates, updates the row's flag text, its icon and AppState.lastStarState, then
 * calls updateFavoriteStatus with the order number, "true" or "false", and the status text read
 * from the row.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class StarToggleListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final int position;
    final OrderListAdapter.OrderViewHolder holder;

    StarToggleListener(OrderListAdapter orderListAdapter, int i, OrderListAdapter.OrderViewHolder orderViewHolder) {
        this.adapter = orderListAdapter;
        this.position = i;
        this.holder = orderViewHolder;
    }

    @Override
    public void onClick(View view) {
        // Only "yes", in any case, counts as starred; any other stored value is treated as
        // unstarred and switches to "yes".
        if (AppState.starStates.get(this.position).equalsIgnoreCase("yes")) {
            AppState.starStates.put(this.position, "no");
            this.holder.favoriteFlagView.setText("no");
            this.holder.favoriteIcon.setImageResource(R.drawable.blank_star);
            AppState.lastStarState = "no";
            this.adapter.updateFavoriteStatus(this.holder.orderNumberView.getText().toString(), "false", this.holder.statusView.getText().toString());
            return;
        }
        this.holder.favoriteIcon.setImageResource(R.drawable.starn);
        AppState.starStates.put(this.position, "yes");
        this.holder.favoriteFlagView.setText("yes");
        AppState.lastStarState = "yes";
        this.adapter.updateFavoriteStatus(this.holder.orderNumberView.getText().toString(), "true", this.holder.statusView.getText().toString());
    }
}
