/*
 * Recomputes an item's price each time the text of the field it watches changes, and shows the
 * result in the activity's priceText. It reads the rate, quantity, scheme spinner and category
 * straight from Item_Edit_Activity. The result is also written back to the activity's
 * selectedScheme as a string, so later code there sees the last value shown. Only the Rupees and
 * Percentage schemes are handled; any other spinner value changes nothing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class DeliveryQuantityWatcher implements TextWatcher {
    final Item_Edit_Activity activity;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    DeliveryQuantityWatcher(Item_Edit_Activity item_Edit_Activity) {
        this.activity = item_Edit_Activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Float valueOf2;
        TextView textView;
        StringBuilder sb4;
        TextView textView2;
        StringBuilder sb5;
        // Runs only when the watched text is non-empty and the quantity field is neither empty nor
        // the literal text "null"; otherwise the price shown before stays on screen.
        if (charSequence.length() != 0 && !this.activity.quantity.getText().toString().equalsIgnoreCase("") &&
                !this.activity.quantity.getText().toString().equalsIgnoreCase(null) &&
                !this.activity.quantity.getText().toString().equalsIgnoreCase("null")) {
            if (this.activity.schemeSpinner.getSelectedItem().toString().equalsIgnoreCase("Rupees")) {
                // Rupees takes rate times quantity minus the typed amount, all as whole numbers,
                // e.g. 120 × 5 − 50 = 550. A decimal or empty value in any of them leaves priceText as it was.
                long parseLong;
                try {
                    parseLong = Long.parseLong(String.valueOf(this.activity.editRpText.getText().toString())) *
                            Long.parseLong(this.activity.quantity.getText().toString().trim());
                    parseLong -= Long.parseLong(String.valueOf(charSequence));
                } catch (NumberFormatException e) {
                    return;
                }
                // With a non-empty category the label is the category followed by " : ", e.g.
                // "Tiles : 550"; otherwise it reads "Total Price : 550".
                if (this.activity.category.length() > 0) {
                    textView2 = this.activity.priceText;
                    sb5 = new StringBuilder();
                    sb5.append(this.activity.category);
                    sb5.append(" : ");
                    sb5.append(parseLong);
                    textView2.setText(sb5.toString());
                } else {
                    textView2 = this.activity.priceText;
                    sb5 = new StringBuilder();
                    sb5.append("Total Price : ");
                    sb5.append(parseLong);
                    textView2.setText(sb5.toString());
                }
                // Stores the Rupees result as the text of the long, e.g. "550", with no decimal
                // point.
                this.activity.selectedScheme = String.valueOf(parseLong);
            } else if (this.activity.schemeSpinner.getSelectedItem().toString().equalsIgnoreCase("Percentage")) {
                // Percentage works in floats: rate times quantity gives the total, then the total
                // times the typed percent over 100 is taken off it. With rate 120, quantity 5 and
                // 10 typed, that is 600 − 60 = 540.0. The typed value is read with
                // Integer.parseInt, unlike the two float values above.
                Float valueOf3 = Float
                        .valueOf(Float.valueOf(Float.parseFloat(String.valueOf(this.activity.editRpText.getText().toString())))
                                .floatValue() * Float.parseFloat(this.activity.quantity.getText().toString()));
                Float valueOf4 = Float.valueOf(valueOf3.floatValue() * ((float) Integer.parseInt(String.valueOf(charSequence))) / 100.0f);
                valueOf2 = Float.valueOf(valueOf3.floatValue() - valueOf4.floatValue());
                // Float text keeps a decimal point, so the label reads e.g. "Total Price : 540.0".
                if (this.activity.category.length() > 0) {
                    textView = this.activity.priceText;
                    sb4 = new StringBuilder();
                    sb4.append(this.activity.category);
                    sb4.append(" : ");
                    sb4.append(valueOf2);
                    textView.setText(sb4.toString());
                } else {
                    textView = this.activity.priceText;
                    sb4 = new StringBuilder();
                    sb4.append("Total Price : ");
                    sb4.append(valueOf2);
                    textView.setText(sb4.toString());
                }
                this.activity.selectedScheme = String.valueOf(valueOf2);
            }
        }
    }
}
