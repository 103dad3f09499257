package dealer.anchor.simplelogic.dealerapp.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Second watcher on the item-edit quantity field. The price and the multiple-of-MQ check are done
 * by QuantityTextWatcher, so this one changes nothing.
 */
class QuantityChangeWatcher implements TextWatcher {
    final Item_Edit_Activity activity;

    QuantityChangeWatcher(Item_Edit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
