/*
 * Row click handler for SchemeAdapter. When the row's scheme name passes InputValidator.isValid
 * and the adapter's eventListener is set, it passes the scheme at the stored position, cast to
 * CartItem, to selectListener.onSelect.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.model.CartItem;

class SchemeSelectClickListener implements View.OnClickListener {
    final SchemeAdapter adapter ;
    final SchemeAdapter.SchemeViewHolder  holder ;
    /**
     * The position is fixed when the listener is made, so if the list changes later it may point
     * at a different entry.
     */
    final int position;

    SchemeSelectClickListener(SchemeAdapter Schemeadapter, SchemeAdapter.SchemeViewHolder holder,  int position) {
        adapter = Schemeadapter;
        this.holder = holder;
        this.position = position;
    }

    public void onClick(View view) {
        if (InputValidator.isValid(holder.schemeName.getText().toString()) && adapter.eventListener != null) {
            adapter.selectListener.onSelect((CartItem)adapter.schemes.get(position), position);
        }
    }
}
