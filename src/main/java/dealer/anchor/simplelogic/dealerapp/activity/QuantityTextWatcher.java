/*
 * Recomputes the item-edit screen's total price as text changes. When both the quantity and rate
 * fields hold text, the quantity must be an exact multiple of AppState.itemMq. If it is, rate ×
 * quantity is shown in priceText and kept as a string in selectedScheme. Only onTextChanged does
 * any work.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.text.Editable;
import android.text.TextWatcher;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class QuantityTextWatcher implements TextWatcher {
    final Item_Edit_Activity activity;

    QuantityTextWatcher(Item_Edit_Activity viewOrderActivity) {
        this.activity = viewOrderActivity;
    }

    public void afterTextChanged(Editable editable) {

    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Empty input skips every check and only clears the error text at the end.
        if (charSequence.length() != 0) {
            boolean isMultiple = false;
            // Both fields must be non-empty and must not read "null". Otherwise the price is
            // blanked and selectedScheme becomes "0".
            if (!this.activity.quantity.getText().toString().equalsIgnoreCase("") &&
                    !this.activity.quantity.getText().toString().equalsIgnoreCase(null) &&
                    !this.activity.quantity.getText().toString().equalsIgnoreCase("null") &&
                    !this.activity.editRpText.getText().toString().equalsIgnoreCase("") &&
                    !this.activity.editRpText.getText().toString().equalsIgnoreCase("null") &&
                    !this.activity.editRpText.getText().toString().equalsIgnoreCase(null)) {
                try {
                    // Quantity 12 with itemMq 6 leaves remainder 0, so the total is shown.
                    // Quantity 10 leaves 4, so the error is shown. Non-numeric text, or itemMq of
                    // 0 (division by zero), goes to the catch.
                    if (Integer.parseInt(this.activity.quantity.getText().toString().trim()) % Integer.parseInt(AppState.itemMq) == 0) {
                        isMultiple = true;
                    }
                    if (isMultiple) {
                        // For example, rate 2.5 and quantity 12 give 30.0, shown as "Total Price :
                        // 30.0".
                        Double totalPrice = Double.valueOf(this.activity.editRpText.getText().toString()) * Double.valueOf(this.activity.quantity.getText().toString().trim());
                        this.activity.priceText.setText("Total Price : " + totalPrice);
                        this.activity.selectedScheme = String.valueOf(totalPrice);
                        activity.errorText.setText("");
                        return;
                    }
                    // For a non-multiple, selectedScheme is set to empty, not "0" as in the
                    // unfilled case.
                    this.activity.priceText.setText("Total Price : ");
                    this.activity.selectedScheme = "";
                    activity.errorText.setText("Entered Value Not A Multiple Of Item Minimum Order Qty.");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    this.activity.priceText.setText("Total Price : ");
                    this.activity.selectedScheme = "";
                    return;
                }
            }
            this.activity.priceText.setText("Total Price : ");
            this.activity.selectedScheme = "0";

        }
        // Reached for empty input and for the unfilled case, and both clear any earlier
        // multiple-of-MQ error.
        this.activity.errorText.setText("");
    }
}
