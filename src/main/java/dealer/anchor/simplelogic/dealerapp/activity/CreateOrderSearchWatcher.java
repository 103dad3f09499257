/*
 * Watches the product search field on the create-order screen. After each edit it switches the
 * layout between search mode and category-spinner mode.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.R;

class CreateOrderSearchWatcher implements TextWatcher {
    private final CreateOrder order;

    CreateOrderSearchWatcher(CreateOrder order) {
        this.order = order;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed, so spaces alone count as empty. An empty field restores the three
        // category spinners and hides the results list and the confirm button.
        if (order.productSearch.getText().toString().trim().length() == 0) {

            order.productSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.search_icon, 0);
            order.spinnerRecycler.setVisibility(View.GONE);
            order.confirmButton.setVisibility(View.GONE);
            order.primaryCategorySpinner.setVisibility(View.VISIBLE);
            order.businessCategorySpinner.setVisibility(View.VISIBLE);
            order.subCategorySpinner.setVisibility(View.VISIBLE);

        } else {
            // Non-empty text swaps the trailing search icon for a close icon.
            order.productSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.closenew, 0);
        }
    }
}
