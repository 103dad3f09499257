/*
 * Click handler for the OTP login button, whose label selects the step. While it reads "Generate
 * OTP", it checks the mobile number and asks the activity to send an OTP. Otherwise it checks
 * mobile number, OTP, password and confirmation in turn and asks the activity to verify the OTP
 * with that password. Each failed check focuses its field and shows a long toast, and only the
 * first failure is reported. Both requests share the activity's progress dialog, shown
 * non-cancellable just before the call.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.regex.Pattern;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class LoginClickListener2 implements View.OnClickListener {
    final LoginActivity activity;
    final EditText confirmPassword;
    final EditText mobileTxt;
    final EditText otpText;
    final EditText password;

    LoginClickListener2(LoginActivity loginActivity, EditText editText, EditText editText2, EditText editText3, EditText editText4) {
        this.activity = loginActivity;
        this.password = editText;
        this.mobileTxt = editText2;
        this.otpText = editText3;
        this.confirmPassword = editText4;
    }

    @Override
    public void onClick(View view) {
        LoginActivity loginActivity;
        // The label is compared ignoring case; any text other than "Generate OTP" leads to the
        // verification branch.
        if (this.activity.okButton.getText().toString().equalsIgnoreCase("Generate OTP")) {
            if (InputValidator.isNotEmpty(this.mobileTxt.getText().toString())) {
                // length() counts raw characters in the field, so a nine-character entry gets the
                // valid-number toast and eleven characters pass.
                if (this.mobileTxt.length() >= 10) {
                    // The dialog is built only when the activity has none yet and is reused on
                    // later clicks.
                    if (this.activity.progressDialog == null) {
                        LoginActivity loginActivity2 = this.activity;
                        loginActivity2.progressDialog = new ProgressDialog(loginActivity2);
                    }
                    this.activity.progressDialog.setMessage("Please wait....");
                    this.activity.progressDialog.setTitle("Dealer App");
                    this.activity.progressDialog.setCancelable(false);
                    this.activity.progressDialog.show();
                    // The number is passed untrimmed here, unlike the verification call below,
                    // which trims all three values.
                    this.activity.requestOtpResend(this.mobileTxt.getText().toString());
                    return;
                }
                this.mobileTxt.requestFocus();
                loginActivity = this.activity;
                Toast.makeText(loginActivity.getApplicationContext(), "Please Enter Valid Mobile Number", Toast.LENGTH_LONG).show();
                return;
            }
            this.mobileTxt.requestFocus();
            loginActivity = this.activity;
            Toast.makeText(loginActivity.getApplicationContext(), "Please Enter Mobile Number", Toast.LENGTH_LONG).show();
        } else if (InputValidator.isNotEmpty(this.mobileTxt.getText().toString())) {
            // The number is sent again with the OTP, so both mobile checks are repeated in this
            // step.
            if (this.mobileTxt.length() < 10) {
                this.mobileTxt.requestFocus();
                loginActivity = this.activity;
                Toast.makeText(loginActivity.getApplicationContext(), "Please Enter Valid Mobile Number", Toast.LENGTH_LONG).show();
            } else if (!InputValidator.isNotEmpty(this.otpText.getText().toString())) {
                this.otpText.requestFocus();
                loginActivity = this.activity;
                Toast.makeText(loginActivity.getApplicationContext(), "Please Enter OTP", Toast.LENGTH_LONG).show();
            } else if (!InputValidator.isNotEmpty(this.password.getText().toString())) {
                this.password.requestFocus();
                loginActivity = this.activity;
                Toast.makeText(loginActivity.getApplicationContext(), "Please Enter Password", Toast.LENGTH_LONG).show();
            } else if (this.password.length() < 8) {
                // The length test comes before the pattern, so "Ab1!" gets this toast rather than
                // the character-class one.
                this.password.requestFocus();
                loginActivity = this.activity;
                Toast.makeText(loginActivity.getApplicationContext(), "Password digit should be 8 digit", Toast.LENGTH_LONG).show();
            } else if (!Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[@$!%*?&])[A-Za-z\\d@$!%*?&]{8,}$").matcher(this.password.getText().toString())
                    .find()) {
                // Reached when the pattern fails: it needs a lowercase letter, an uppercase
                // letter, a digit and one of @$!%*?&, using only those characters. For example
                // "Abcdef1!" matches, "Abcdefg1" lacks a symbol, and "Abc def1!" fails on the
                // space.
                this.password.requestFocus();
                Toast.makeText(this.activity.getApplicationContext(), "Password must contain at least one lowercase, uppercase letter, special symbol & one number!", Toast.LENGTH_LONG)
                        .show();
            } else if (!InputValidator.isNotEmpty(this.confirmPassword.getText().toString())) {
                this.confirmPassword.requestFocus();
                loginActivity = this.activity;
                Toast.makeText(loginActivity.getApplicationContext(), "Please Re Enter Password", Toast.LENGTH_LONG).show();
            } else if (this.confirmPassword.getText().toString().equals(this.password.getText().toString())) {
                // Reached only when the confirmation equals the password exactly before trimming,
                // so a trailing space in one field makes them differ.
                if (this.activity.progressDialog == null) {
                    LoginActivity loginActivity3 = this.activity;
                    loginActivity3.progressDialog = new ProgressDialog(loginActivity3);
                }
                this.activity.progressDialog.setMessage("Please wait....");
                this.activity.progressDialog.setTitle("Dealer App");
                this.activity.progressDialog.setCancelable(false);
                this.activity.progressDialog.show();
                this.activity.verifyOtp(this.mobileTxt.getText().toString().trim(), this.password.getText().toString().trim(), this.otpText.getText().toString().trim());
            } else {
                this.confirmPassword.requestFocus();
                loginActivity = this.activity;
                Toast.makeText(loginActivity.getApplicationContext(), "Password does not match", Toast.LENGTH_LONG).show();
            }
        } else {
            this.mobileTxt.requestFocus();
            loginActivity = this.activity;
            Toast.makeText(loginActivity.getApplicationContext(), "Please Enter Mobile Number", Toast.LENGTH_LONG).show();
        }
    }
}
