package dealer.anchor.simplelogic.dealerapp.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Keeps the Brochures screen's searchText in step with the search field, and says so when no loaded
 * document name matches it as the suggestions do (from its start or the start of a word).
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
        boolean matched = brochures.searchText.isEmpty();
        for (String name : brochures.fileNames) {
            matched |= (" " + name.toLowerCase()).contains(" " + brochures.searchText.toLowerCase());
        }
        if (!matched) {
            Toast toast = Toast.makeText(brochures, "Record not exist", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
