/*
 * Checks the checkout form when the submit view is clicked. The fields are tested in a fixed order
 * and only the first failure is reported, as a centered short toast. The order is category, cheque
 * number, cheque length, need-by date, payment term, then signature. Only when every check passes
 * does it build a Yes/No confirmation dialog. Both button listeners receive this object, and
 * through it they reach the checkout screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class CheckOutSubmitClick implements View.OnClickListener {

    final CheckOut checkout;

    CheckOutSubmitClick(CheckOut checkOut) {
        checkout = checkOut;
    }

    @Override
    public void onClick(View p) {

        // The spinner's placeholder text counts as no selection. The comparison ignores case, so
        // "order category" is rejected too.
        if (this.checkout.categorySpinner.getSelectedItem().toString().equalsIgnoreCase("Order Category")) {
            Toast toast2 = Toast.makeText(this.checkout, "Please Select Order Category", Toast.LENGTH_SHORT);
            toast2.setGravity(Gravity.CENTER, 105, 50);
            toast2.show();
        } else if (!InputValidator.hasText(this.checkout.pdcNumberField.getText().toString())) {
            Toast toast2 = Toast.makeText(this.checkout, "Please Enter Cheque Number", Toast.LENGTH_SHORT);
            toast2.setGravity(Gravity.CENTER, 105, 50);
            toast2.show();
        } else if (this.checkout.pdcNumberField.getText().toString().length() < 6) {
            Toast toast2 = Toast.makeText(this.checkout, "Please Enter Valid Cheque Number", Toast.LENGTH_SHORT);
            toast2.setGravity(Gravity.CENTER, 105, 50);
            toast2.show();
        } else if (!InputValidator.hasText(this.checkout.needByDateView.getText().toString())) {
            Toast toast2 = Toast.makeText(this.checkout, "Please Select Need By Date", Toast.LENGTH_SHORT);
            toast2.setGravity(Gravity.CENTER, 105, 50);
            toast2.show();
        } else if (this.checkout.paymentTermSpinner.getSelectedItem().toString().equalsIgnoreCase("Payment Term")) {
            Toast toast2 = Toast.makeText(this.checkout, "Please Select Payment Term", Toast.LENGTH_SHORT);
            toast2.setGravity(Gravity.CENTER, 105, 50);
            toast2.show();
        } else if (this.checkout.signaturePad.isEmpty()) {
            Toast toast2 = Toast.makeText(this.checkout, "Please Sign", Toast.LENGTH_SHORT);
            toast2.setGravity(Gravity.CENTER, 105, 50);
            toast2.show();
        } else {
            AlertDialog alert = new AlertDialog.Builder(this.checkout).create();
            alert.setTitle("Confirmation");

            alert.setMessage(" Are you sure you want to continue?");


            alert.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new ConfirmRetryClickListener(this));
            alert.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new DialogCancelListener2(this));
            // Not cancellable, so back or an outside touch cannot dismiss it; the dialog closes
            // only through Yes or No.
            alert.setCancelable(false);
            alert.show();
        }
    }
}
