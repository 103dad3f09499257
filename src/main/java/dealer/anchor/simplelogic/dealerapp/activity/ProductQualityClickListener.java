/*
 * Validates the product quality complaint form. The checks run in a fixed order, six spinners and
 * then the complaint text, and stop at the first failure, which shows a short toast and focuses
 * that field; only when all pass does it call requestLocationPermission on the screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class ProductQualityClickListener implements View.OnClickListener {
    final Customer_Product_Quality quality;

    ProductQualityClickListener(Customer_Product_Quality quality) {
        this.quality = quality;
    }

    @Override
    public void onClick(View v) {
        String p_complaint = quality.complaintText.getText().toString().trim();
        quality.nameField.getText().toString().trim();
        quality.addressField.getText().toString().trim();
        // A spinner counts as unchosen while its selected item equals its placeholder text,
        // ignoring case, so these strings must match the spinners' placeholder entries; an empty
        // spinner returns null here and would throw.
        if (quality.areaSpinner.getSelectedItem().toString().equalsIgnoreCase("Selects Area")) {
            Toast.makeText(quality,
                    "Selects Area", Toast.LENGTH_SHORT).show();
            quality.areaSpinner.requestFocus();
        } else if (quality.customerTypeSpinner.getSelectedItem().toString().equalsIgnoreCase("Selects Customer Type")) {
            Toast.makeText(quality,
                    "Selects Customer Type", Toast.LENGTH_SHORT).show();
            quality.customerTypeSpinner.requestFocus();
        } else if (quality.productSegmentSpinner.getSelectedItem().toString().equalsIgnoreCase("Selects Product Segment")) {
            Toast.makeText(quality,
                    "Selects Product Segment", Toast.LENGTH_SHORT).show();
            quality.productSegmentSpinner.requestFocus();
        } else if (quality.brandSpinner.getSelectedItem().toString().equalsIgnoreCase("Selects Brand")) {
            Toast.makeText(quality,
                    "Selects Brand", Toast.LENGTH_SHORT).show();
            quality.brandSpinner.requestFocus();
        } else if (quality.productTypeSpinner.getSelectedItem().toString().equalsIgnoreCase("Selects Product Type")) {
            Toast.makeText(quality,
                    "Selects Product Type", Toast.LENGTH_SHORT).show();
            quality.productTypeSpinner.requestFocus();
        } else if (quality.callTypeSpinner.getSelectedItem().toString().equalsIgnoreCase("Selects Call Type")) {
            Toast.makeText(quality,
                    "Selects Call Type", Toast.LENGTH_SHORT).show();
            quality.callTypeSpinner.requestFocus();
        } else if (!InputValidator.isNotEmpty(p_complaint)) {
            Toast.makeText(quality,
                    "Enter Remark", Toast.LENGTH_SHORT).show();
            quality.complaintText.requestFocus();
            return;
        } else {
            quality.requestLocationPermission();
        }
    }
}
