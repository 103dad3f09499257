/*
 * Watches a catalogue row's quantity field and keeps the row's price text, error text, step
 * counter and the shared AppState maps in line with what is typed. A quantity that is positive and
 * a whole multiple of the minimum-order value is priced at quantity × rate. It is then recorded as
 * an order line, a typed quantity, a price and a quantity. Otherwise the row's order line is
 * blanked, along with further entries depending on why the input failed. Nothing is done while the
 * minimum-order text is empty.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class QuantityWatcher implements TextWatcher {
  final CatalogueAdapter outer;
  final CatalogueAdapter.CatalogueViewHolder holder;
  final int position;

  QuantityWatcher(CatalogueAdapter outer, CatalogueAdapter.CatalogueViewHolder holder, int position) {
    this.outer = outer;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    if (InputValidator.hasValue(holder.mqValueText.getText().toString())) {
      if (InputValidator.hasValue(holder.quantityEdit.getText().toString())
          && InputValidator.hasValue(holder.rpText.getText().toString())
          && parseQuantity(String.valueOf(s)) >= 0) {
        try {


          if (InputValidator.hasValue(holder.commentEdit.getText().toString())){
            // A non-empty comment is stored under the catalogue id before the quantity is checked.
            AppState.productRemarks.put(holder.catIdText.getText().toString(), holder.commentEdit.getText().toString());
          }
          // Example with minimum 12: 36 passes (36 % 12 == 0), 30 fails and shows the multiple
          // error, and 0 fails but clears silently. A minimum of 0 makes the modulo throw, and the
          // catch below leaves the row unchanged.
          if (Integer.parseInt(holder.quantityEdit.getText().toString()) > 0
              && (Integer.parseInt(holder.quantityEdit.getText().toString()) % Integer.parseInt(holder.mqValueText.getText().toString())) == 0) {
            // Example: quantity 36 at rate 2.5 gives 90.0, shown as "PRICE : 90.00".
            Double price = Double.valueOf(holder.quantityEdit.getText().toString()) * Double.valueOf(holder.rpText.getText().toString());
            holder.totalPriceText.setText("PRICE : " + String.format("%.02f", price));

            // Quantity, price, title, MRP and rate joined into one order line
            AppState.orderLines.put(holder.catIdText.getText().toString(), s.toString()
                + "pq" + price + "pprice" + holder.titleText.getText().toString()
                + "pmrp" + holder.mrpValueText.getText().toString()
                + "prp" + holder.rpText.getText().toString());
            // The map keys differ: orderLines and productRemarks use the catalogue id alone,
            // typedQuantities uses "position&catId", and prices and quantities use position and id
            // with no separator.
            AppState.typedQuantities.put(position + "&" + holder.catIdText.getText().toString(), s.toString());
            holder.quantityErrorText.setVisibility(View.GONE);
            holder.quantityErrorText.setText("");
            // The product at this position receives the typed quantity string through setComment.
            outer.products.get(position).setComment(s.toString());
            // Unlike the displayed text, the stored price is the raw double, e.g. "PRICE : 90.0".
            AppState.prices.put(position + holder.catIdText.getText().toString(), "PRICE : " + price);
            AppState.quantities.put(position + holder.catIdText.getText().toString(), holder.quantityEdit.getText().toString());
            try {
              // A blank counter becomes multiple + 1 (36 / 12 gives 4), while a counter that
              // already has text becomes the bare multiple (3).
              int multiple = Integer.parseInt(holder.quantityEdit.getText().toString()) / Integer.parseInt(holder.mqValueText.getText().toString());
              String strVal = String.valueOf(holder.countersText.getText().toString().equalsIgnoreCase("") ? multiple + 1 : multiple);
              holder.countersText.setText(strVal);
            }
            catch (Exception e) {
              e.printStackTrace();
            }
          }
          else {
            // Empty text or "0" counts as no order and hides the error. Any other failure, such as
            // 30 against minimum 12, shows it.
            if (holder.quantityEdit.getText().toString().trim().equalsIgnoreCase("") || holder.quantityEdit.getText().toString().equalsIgnoreCase("0")) {
              holder.quantityErrorText.setVisibility(View.GONE);
              holder.totalPriceText.setText("");
              holder.quantityErrorText.setText("");
            }
            else {
              holder.quantityErrorText.setVisibility(View.VISIBLE);
              holder.totalPriceText.setText("");
              holder.quantityErrorText.setText("Entered Value Not A Multiple Of Item Minimum Order Qty.");
            }
            // The counter, order line, quantity and price are all blanked, so no value from an
            // earlier valid entry remains.
            holder.countersText.setText("");
            AppState.orderLines.put(holder.catIdText.getText().toString(), "");
            AppState.quantities.put(position + holder.catIdText.getText().toString(), "");
            AppState.prices.put(position + holder.catIdText.getText().toString(), "");
          }

        }
        catch (Exception e) {
          e.printStackTrace();
        }
      }
      else {


        // Reached when the quantity or rate text is empty or the typed text is not a non-negative
        // integer. Only the counter, the price text and the order line are cleared, and the
        // quantities and prices entries stay as they were.
        holder.countersText.setText("");
        holder.totalPriceText.setText("");
        AppState.orderLines.put(holder.catIdText.getText().toString(), "");
      }
    }
  }

  /**
   * Returns -1 for any text Integer.parseInt rejects, including empty text or decimals such as
   * "2.5", so callers can test the result with >= 0.
   */
  private static int parseQuantity(String text) {
    try {
      return Integer.parseInt(text);
    } catch (NumberFormatException e) {
      return -1;
    }
  }
}
