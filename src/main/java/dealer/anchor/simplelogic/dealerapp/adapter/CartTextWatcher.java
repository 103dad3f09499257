/*
 * Reacts to edits of a catalogue row's comment field. The text is saved on the row's product and
 * stored as a remark under the row's catalogue id. When quantity and rate are filled, the edit
 * also checks that the quantity is a multiple of the minimum order quantity, then either writes
 * the row's cart entry and price or clears them and shows an error. All inputs are read from the
 * view holder's fields, which CatalogueAdapter fills before attaching this watcher.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class CartTextWatcher implements TextWatcher {
    final CatalogueAdapter adapter;
    final int position;
    final CatalogueAdapter.CatalogueViewHolder holder;

    CartTextWatcher(CatalogueAdapter adapter2, int i, CatalogueAdapter.CatalogueViewHolder catalogueViewHolder) {
        this.adapter = adapter2;
        this.position = i;
        this.holder = catalogueViewHolder;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Saving the text on the product lets CatalogueAdapter show it again when the row is
        // rebound.
        this.adapter.products.get(this.position).setPaymentMethod(editable.toString());
        if (InputValidator.isFilled(this.holder.commentEdit.getText().toString())) {
            // Key is the catalogue id, as in the cart map, so OrderSyncRunnable finds the line's remark.
            AppState.productRemarks.put(this.holder.catIdText.getText().toString(), this.holder.commentEdit.getText().toString());
            if (InputValidator.isFilled(this.holder.quantityEdit.getText().toString()) && InputValidator.isFilled(this.holder.rpText.getText().toString())) {
                try {
                    // A blank or non-integer quantity or MQ throws NumberFormatException, and an
                    // MQ of 0 throws ArithmeticException; both are caught below with the cart left
                    // unchanged. E.g. quantity 6, MQ 3 and rate 12.5 give 6 % 3 = 0, a total of
                    // 75.0, "PRICE : 75.00" and an entry starting "6pq75.0pprice".
                    if (Integer.parseInt(this.holder.quantityEdit.getText().toString()) % Integer.parseInt(this.holder.mqValueText.getText().toString()) == 0) {
                        Double valueOf = Double.valueOf(Double.valueOf(this.holder.quantityEdit.getText().toString()).doubleValue() * Double.valueOf(this.holder.rpText.getText().toString()).doubleValue());
                        this.holder.totalPriceText.setText("PRICE : " + String.format("%.02f", valueOf));
                        // Cart entry: quantity, price, title, MRP and rate joined by marker strings
                        AppState.totals.put(this.holder.catIdText.getText().toString(), this.holder.quantityEdit.getText().toString() + "pq" + valueOf + "pprice" + this.holder.titleText.getText().toString() + "pmrp" + this.holder.mrpValueText.getText().toString() + "prp" + this.holder.rpText.getText().toString());
                        AppState.productRemarks.put(this.holder.catIdText.getText().toString(), editable.toString());
                        // 8 is View.GONE, so the error line is hidden once the quantity is valid.
                        this.holder.quantityErrorText.setVisibility(8);
                        this.holder.quantityErrorText.setText("");
                        return;
                    }
                    if (this.holder.quantityEdit.getText().toString().trim().equalsIgnoreCase("") || this.holder.quantityEdit.getText().toString().equalsIgnoreCase("0")) {
                        this.holder.quantityErrorText.setVisibility(8);
                        this.holder.totalPriceText.setText("");
                        this.holder.quantityErrorText.setText("");
                    } else {
                        // 0 is View.VISIBLE; e.g. quantity 7 with MQ 3 leaves remainder 1, so the
                        // error is shown.
                        this.holder.quantityErrorText.setVisibility(0);
                        this.holder.totalPriceText.setText("");
                        this.holder.quantityErrorText.setText("Entered Value Not A Multiple Of Item MQ Value.");
                    }
                    // Replaces any earlier cart entry for this id with an empty string, so a stale
                    // price is not kept.
                    AppState.totals.put(this.holder.catIdText.getText().toString(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Clearing the comment stores an empty remark; the cart entry is not touched in this
            // case.
            AppState.productRemarks.put(this.holder.catIdText.getText().toString(), "");
        }
    }
}
