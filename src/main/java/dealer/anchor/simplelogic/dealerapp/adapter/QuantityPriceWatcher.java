/*
 * Recomputes the dialog's price whenever the quantity field changes and records the result in
 * AppState under the key position, "&", catalogue id. A complete entry joins quantity, price,
 * title, base value, rp value and address with markers, in the order PendingEntriesLoader splits
 * them. The quantity alone also goes into AppState.quantities, which
 * OpenProductDialogClickListener reads to refill the field when the dialog is reopened.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

import java.util.HashMap;

class QuantityPriceWatcher implements TextWatcher {
        final OpenProductDialogClickListener productDialog;
        final EditText quantityField;
        /**
         * mrpView is the dialog's unlabelled base-value view, used as the unit price;
         * productNameView is the title view and erpView the unlabelled rp view.
         */
        final TextView mrpView;
        final EditText remarkField;
        final TextView catalogueIdView;
        final TextView priceView;
        final TextView productNameView;
        final TextView erpView;

        QuantityPriceWatcher(OpenProductDialogClickListener productDialog, EditText quantityField, TextView mrpView, EditText remarkField, TextView catalogueIdView, TextView priceView, TextView productNameView, TextView erpView) {
            this.productDialog = productDialog;
            this.quantityField = quantityField;
            this.mrpView = mrpView;
            this.remarkField = remarkField;
            this.catalogueIdView = catalogueIdView;
            this.priceView = priceView;
            this.productNameView = productNameView;
            this.erpView = erpView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            new HashMap<>();
            String price;
            // A blank quantity or base value clears the price and stores an empty string as the
            // pending entry; AppState.quantities keeps its earlier value.
            if (!InputValidator.isNotEmpty(this.quantityField.getText().toString()) || !InputValidator.isNotEmpty(this.mrpView.getText().toString())) {
                this.priceView.setText("");
                AppState.pendingEntries.put(String.valueOf(this.productDialog.position) + "&" + this.catalogueIdView.getText().toString(), "");
            } else {
                try {
                    // A non-blank remark is written here as well; RemarkQuantityWatcher also saves
                    // it whenever the remark itself is edited.
                    if (InputValidator.isNotEmpty(this.remarkField.getText().toString())) {
                        AppState.remarks.put(String.valueOf(this.productDialog.position) + "&" + this.catalogueIdView.getText().toString(), this.remarkField.getText().toString());
                    }
                    // Example: "4" times "12.5" gives "50.0". Non-numeric text throws
                    // NumberFormatException, and the catch clears the price and stores an empty
                    // entry, as for a blank field.
                    price = String.valueOf(Double.valueOf(this.quantityField.getText().toString()) * Double.valueOf(this.mrpView.getText().toString()));
                    this.priceView.setText("PRICE : " + price);
                    // s is the quantity field's own text, since this watcher is attached to that
                    // field. The stored value is "4pq50.0pprice" followed by title, "pmrp", base
                    // value, "prp", rp value, "url" and the address shown.
                    AppState.pendingEntries.put(String.valueOf(this.productDialog.position) + "&" + this.catalogueIdView.getText().toString(), s.toString() + "pq" + price + "pprice" + this.productNameView.getText().toString() + "pmrp" + this.mrpView.getText().toString() + "prp" + this.erpView.getText().toString() + "url" + this.productDialog.activity.urlView.getText().toString());
                    // Only a quantity that parsed successfully is remembered for reopening the
                    // dialog.
                    AppState.quantities.put(String.valueOf(this.productDialog.position) + "&" + this.catalogueIdView.getText().toString(), s.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    this.priceView.setText("");
                    AppState.pendingEntries.put(String.valueOf(this.productDialog.position) + "&" + this.catalogueIdView.getText().toString(), "");
                }
            }
        }
    }
