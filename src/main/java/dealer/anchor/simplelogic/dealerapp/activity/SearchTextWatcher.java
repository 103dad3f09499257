package dealer.anchor.simplelogic.dealerapp.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the Brochures screen's searchText in step with the search field.
 */
class SearchTextWatcher implements TextWatcher {
    final Brochures brochures;

    SearchTextWatcher(Brochures brochures) {
        this.brochures = brochures;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        brochures.searchText = s.toString().trim();
    }
}
