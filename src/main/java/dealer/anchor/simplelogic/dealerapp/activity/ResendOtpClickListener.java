/*
 * Click handler that checks the typed mobile number before asking LoginActivity to resend. Input
 * that fails InputValidator.isValid, or is shorter than 10 characters, gets focus and a long
 * toast. Otherwise a non-cancelable progress dialog is shown and resendOtp is called with the raw
 * text.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class ResendOtpClickListener implements View.OnClickListener {
    final LoginActivity activity;
    final EditText input;

    ResendOtpClickListener(LoginActivity loginActivity, EditText editText) {
        this.activity = loginActivity;
        this.input = editText;
    }

    public void onClick(View view) {
        if (InputValidator.isValid(this.input.getText().toString())) {
            // This is only a lower bound, so 10 or more characters pass, for example 12 digits.
            if (this.input.length() < 10) {
                input.requestFocus();
                Context applicationContext = this.activity.getApplicationContext();
                Toast.makeText(applicationContext, "Please Enter Valid Mobile Number", Toast.LENGTH_LONG).show();
                return;
            }
            // The dialog is created once and kept on the activity. Later clicks reuse it, and the
            // same field is what OtpErrorListener dismisses.
            if (this.activity.progressDialog == null) {
                this.activity.progressDialog = new ProgressDialog(this.activity);
            }
            this.activity.progressDialog.setMessage("Please wait....");
            this.activity.progressDialog.setTitle("Dealer App");
            this.activity.progressDialog.setCancelable(false);
            this.activity.progressDialog.show();

            this.activity.resendOtp(this.input.getText().toString());
            return;
        }
        input.requestFocus();
        Context applicationContext2 = this.activity.getApplicationContext();
        Toast.makeText(applicationContext2, "Please Enter Mobile Number", Toast.LENGTH_LONG).show();
    }
}
