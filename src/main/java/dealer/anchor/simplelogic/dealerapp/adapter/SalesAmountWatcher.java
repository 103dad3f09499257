/*
 * Mirrors each edit of a row's sales field into the shared AppState maps. Keys come from the row's
 * current adapter position and its category name. salesValues gets the sales text, and
 * combinedValues gets a "sales%stock" pair; StockAmountWatcher also writes that key from the stock
 * field.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class SalesAmountWatcher implements TextWatcher {
    SalesAmountWatcher(SecondarySalesAdapter.SalesViewHolder holder, SecondarySalesAdapter owner) {
        this.holder = holder;
        this.owner = owner;
    }

    final SecondarySalesAdapter.SalesViewHolder holder;
    final SecondarySalesAdapter owner;

    @Override
    public void afterTextChanged(Editable s) {
        // The position is read on every event because one watcher serves its holder across every
        // row RecyclerView rebinds it to.
        int k = holder.getAdapterPosition();
        // For position 2, category PAINT, sales 150 and stock 40, the key "2&PAINT" maps to
        // "150%40" and "2PAINT" maps to "150".
        if(InputValidator.isNumeric(this.holder.salesValue.getText().toString())) {
            try {
                // store in static maps
                AppState.combinedValues.put(k + "&" + holder.categoryName.getText().toString(), s.toString().trim() + "%" + this.holder.stockValue.getText().toString().trim());
                AppState.salesValues.put(k + holder.categoryName.getText().toString(), s.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            // Non-numeric text blanks the sales entry and keeps only the stock half of the pair,
            // for example "%40".
            AppState.salesValues.put(k + holder.categoryName.getText().toString(), "");
            AppState.combinedValues.put(k + "&" + holder.categoryName.getText().toString(), "%" + this.holder.stockValue.getText().toString().trim());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
    }
}
