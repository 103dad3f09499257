package dealer.anchor.simplelogic.dealerapp.activity;

import android.text.Editable;
import android.text.TextWatcher;

import dealer.anchor.simplelogic.dealerapp.adapter.SchemeAdapter2;

class SchemesSearchWatcher implements TextWatcher {
    final Customer_Schemes outer;

    SchemesSearchWatcher(Customer_Schemes outer) {
        this.outer = outer;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Restore the full scheme list once the search field is cleared
        if (outer.searchEditText.getText().toString().trim().length() == 0) {
            // A new adapter on the full allSchemes list replaces any filtered one; whitespace-only
            // input counts as empty because of trim.
            outer.schemeAdapter = new SchemeAdapter2(outer.allSchemes, outer);
            outer.recyclerView.setAdapter(outer.schemeAdapter);
            outer.schemeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
