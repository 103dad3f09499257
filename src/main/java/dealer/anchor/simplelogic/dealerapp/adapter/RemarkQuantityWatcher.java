/*
 * Records the dialog's remark in AppState.remarks under the same position-and-catalogue-id key the
 * quantity watcher uses, and rebuilds the pending entry from the current quantity and base value.
 * The entry has the marker format QuantityPriceWatcher writes, so PendingEntriesLoader parses
 * entries from either watcher alike.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class RemarkQuantityWatcher implements TextWatcher {
        final OpenProductDialogClickListener productDialog;
        final EditText remarkField;
        final TextView catalogueIdView;
        final EditText quantityField;
        final TextView mrpView;
        final TextView productNameView;
        final TextView erpView;

        RemarkQuantityWatcher(OpenProductDialogClickListener productDialog, EditText remarkField, TextView catalogueIdView, EditText quantityField, TextView mrpView, TextView productNameView, TextView erpView) {
            this.productDialog = productDialog;
            this.remarkField = remarkField;
            this.catalogueIdView = catalogueIdView;
            this.quantityField = quantityField;
            this.mrpView = mrpView;
            this.productNameView = productNameView;
            this.erpView = erpView;
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (InputValidator.isNotEmpty(this.remarkField.getText().toString())) {
                AppState.remarks.put(
                        String.valueOf(this.productDialog.position) + "&" + this.catalogueIdView.getText().toString(),
                        this.remarkField.getText().toString());
                // The entry is rebuilt only when quantity and base value are both non-blank.
                // Example: quantity "4" and base value "12.5" put "4pq50.0pprice..." into the map.
                if (InputValidator.isNotEmpty(this.quantityField.getText().toString()) && InputValidator.isNotEmpty(this.mrpView.getText().toString())) {
                    try {
                        // The product is computed inline rather than read from the price view,
                        // whose text carries a "PRICE : " prefix.
                        AppState.pendingEntries.put(String.valueOf(this.productDialog.position) + "&" + this.catalogueIdView.getText().toString(), this.quantityField.getText().toString() + "pq" + (Double.valueOf(this.quantityField.getText().toString()) * Double.valueOf(this.mrpView.getText().toString())) + "pprice" + this.productNameView.getText().toString() + "pmrp" + this.mrpView.getText().toString() + "prp" + this.erpView.getText().toString() + "url" + this.productDialog.activity.urlView.getText().toString());
                    } catch (Exception e) {
                        // A quantity or base value that Double.valueOf rejects leaves the previous
                        // pending entry unchanged; only the stack trace is printed.
                        e.printStackTrace();
                    }
                }
            } else {
                // A cleared remark is stored as an empty string, not removed, and the pending
                // entry is not touched.
                AppState.remarks.put(
                        String.valueOf(this.productDialog.position) + "&" + this.catalogueIdView.getText().toString(), "");
            }
        }
    }
