/*
 * Handles a tap on a catalogue row's plus control, raising the quantity by one minimum-order step.
 * It keeps a step counter in countersText that runs one ahead of quantity / minimum. The quantity
 * written is counter × minimum, taken before the counter is bumped, and the same value goes into
 * AppState.quantities under the position joined with the catalogue id. With an empty quantity, the
 * first tap sets the quantity to the minimum and a blank counter to 2. Nothing happens without a
 * minimum-order value, and any parse failure is printed and abandoned.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.util.Log;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class CounterIncrementListener implements View.OnClickListener {
  final CatalogueAdapter outer;
  final CatalogueAdapter.CatalogueViewHolder holder;
  final int position;

  CounterIncrementListener(CatalogueAdapter outer, CatalogueAdapter.CatalogueViewHolder holder, int position) {
    this.outer = outer;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    try {
      Log.d("Counter", "Counter" + holder.countersText.getText().toString());
      if (InputValidator.hasValue(holder.mqValueText.getText().toString())) {
        int minOrderQty = Integer.parseInt(holder.mqValueText.getText().toString());
        if (InputValidator.hasValue(holder.quantityEdit.getText().toString())) {
          if (!holder.countersText.getText().toString().equalsIgnoreCase("")) {
            // Example: with counter 3 and minimum 10, the quantity becomes 30 and the counter 4,
            // so the next tap gives 40.
            holder.quantityEdit.setText(String.valueOf((Integer.parseInt(holder.countersText.getText().toString()) * minOrderQty)));
            AppState.quantities.put(position + holder.catIdText.getText().toString(), String.valueOf(minOrderQty * Integer.parseInt(holder.countersText.getText().toString())));
            holder.countersText.setText(String.valueOf(Integer.parseInt(holder.countersText.getText().toString()) + 1));
          }
          else {
            // A blank counter is first derived from the typed quantity using integer division. For
            // example, 25 with minimum 10 gives 25 / 10 + 1 = 3, so the quantity snaps to 30.
            try {
              int multiple = Integer.parseInt(holder.quantityEdit.getText().toString()) / Integer.parseInt(holder.mqValueText.getText().toString());
              String strVal = String.valueOf(holder.countersText.getText().toString().equalsIgnoreCase("") ? multiple + 1 : multiple);
              holder.countersText.setText(strVal);
            }
            catch (Exception e) {
              e.printStackTrace();
            }
            holder.quantityEdit.setText(String.valueOf((Integer.parseInt(holder.countersText.getText().toString()) * minOrderQty)));
            AppState.quantities.put(position + holder.catIdText.getText().toString(), String.valueOf(minOrderQty * Integer.parseInt(holder.countersText.getText().toString())));
            holder.countersText.setText(String.valueOf(Integer.parseInt(holder.countersText.getText().toString()) + 1));
          }


        }
        else {
          // On the first tap into an empty field the quantity becomes one minimum. The counter
          // becomes 2, matching the rule that the counter equals quantity / minimum + 1; a counter
          // that already has text is left alone.
          holder.quantityEdit.setText(String.valueOf(minOrderQty));
          AppState.quantities.put(position + holder.catIdText.getText().toString(), String.valueOf(minOrderQty));
          if (holder.countersText.getText().toString().equalsIgnoreCase("")) {
            holder.countersText.setText("2");
          }
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
