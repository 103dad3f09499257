/*
 * Handles a tap on a catalogue row's minus control. It lowers the typed quantity by one
 * minimum-order step and the step counter by one, then records the new quantity in
 * AppState.quantities. Nothing changes when the minimum-order text or the quantity text has no
 * value, or when the step would take the quantity below zero.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class CounterDecrementListener implements View.OnClickListener {
  final CatalogueAdapter outer;
  final CatalogueAdapter.CatalogueViewHolder holder;
  final int position;

  CounterDecrementListener(CatalogueAdapter outer, CatalogueAdapter.CatalogueViewHolder holder, int position) {
    this.outer = outer;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    try {
      if (InputValidator.hasValue(holder.mqValueText.getText().toString())) {
        int minOrderQty = Integer.parseInt(holder.mqValueText.getText().toString());
        if (InputValidator.hasValue(holder.quantityEdit.getText().toString())) {
          // A blank counter is first rebuilt from quantity / minimum + 1 (30 / 10 gives 4), so
          // that the decrement below has a number to parse.
          if (holder.countersText.getText().toString().equalsIgnoreCase("")) {
            try {
              int multiple = Integer.parseInt(holder.quantityEdit.getText().toString()) / Integer.parseInt(holder.mqValueText.getText().toString());
              String strVal = String.valueOf(holder.countersText.getText().toString().equalsIgnoreCase("") ? multiple + 1 : multiple);
              holder.countersText.setText(strVal);
            }
            catch (Exception e) {
              e.printStackTrace();
            }
          }

          // Example: quantity 30 with minimum 10 gives 20; quantity 5 with minimum 10 gives -5,
          // and the click returns with nothing changed.
          int quantity=Integer.parseInt(holder.quantityEdit.getText().toString()) - minOrderQty;
          if (quantity < 0) {
            return;
          }
          holder.countersText.setText(String.valueOf(Integer.parseInt(holder.countersText.getText().toString()) - 1));
          holder.quantityEdit.setText(String.valueOf(quantity));
          // The key is the position and the catalogue id joined with no separator, so position 3
          // and id 17 give "317".
          AppState.quantities.put(position + holder.catIdText.getText().toString(), String.valueOf(quantity));

        }
      }
    }
    catch (Exception e) {
      // Any parse failure, such as non-numeric text, stops the handler here after the trace is
      // printed.
      e.printStackTrace();
    }

  }
}
