/*
 * Item click handler on the create-order screen whose only effect is hiding the soft keyboard; the
 * clicked position, id and view are ignored.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.AdapterView;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class CreateOrderItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    private final CreateOrder order;

    CreateOrderItemClickListener(CreateOrder order) {
        this.order = order;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        AppState.hideKeyboard(order);
    }
}
