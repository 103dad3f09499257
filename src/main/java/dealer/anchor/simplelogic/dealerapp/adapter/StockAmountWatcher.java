/*
 * Mirrors each edit of a row's stock field into the shared AppState maps, as the counterpart of
 * SalesAmountWatcher. It keys stockValues by position plus category name. It also rewrites the
 * "sales%stock" pair in combinedValues, taking the sales half from the sales field's current text.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class StockAmountWatcher implements TextWatcher {
    StockAmountWatcher(SecondarySalesAdapter.SalesViewHolder holder, SecondarySalesAdapter owner) {
        this.holder = holder;
        this.owner = owner;
    }

    final SecondarySalesAdapter.SalesViewHolder holder;
    final SecondarySalesAdapter owner;

    @Override
    public void afterTextChanged(Editable s) {
        // The position is read at event time because the holder moves between rows as it is
        // recycled.
        int k = this.holder.getAdapterPosition();
        if(InputValidator.isNumeric(this.holder.stockValue.getText().toString())) {
            try {
                // store in static maps
                AppState.combinedValues.put(k + "&" + holder.categoryName.getText().toString(), this.holder.salesValue.getText().toString().trim() + "%" + s.toString().trim());
                AppState.stockValues.put(k + holder.categoryName.getText().toString(), s.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            // Non-numeric stock keeps only the sales half of the pair, for example "150%", and
            // blanks the stockValues entry.
            AppState.combinedValues.put(k + "&" + holder.categoryName.getText().toString(), this.holder.salesValue.getText().toString().trim() + "%");
            AppState.stockValues.put(k + holder.categoryName.getText().toString(), "");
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
