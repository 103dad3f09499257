/*
 * Click handler for RegisterScreen1 that checks the email and mobile fields in a fixed order. Each
 * failed check focuses the field, shows a long toast and stops. Only when every check passes does
 * it show a non-cancelable progress dialog and call registerDealer with the trimmed dealer code,
 * user name, email and mobile number.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class RegisterClickListener implements View.OnClickListener {
  final RegisterScreen1 screen;
  
  RegisterClickListener(RegisterScreen1 screen) {
    this.screen = screen;
  }
  
  @Override
  public void onClick(View view) {
    if (!InputValidator.isFilled(this.screen.emailId.getText().toString())) {
      this.screen.emailId.requestFocus();
      Toast.makeText(this.screen.getApplicationContext(), "Please Enter Email Id", Toast.LENGTH_LONG).show();
      return;
    }
    // The format check runs on the untrimmed email text, while registerDealer receives the trimmed
    // value.
    if ((this.screen.emailId.length() != 0) && (!RegisterScreen1.isValidEmail(this.screen.emailId.getText().toString()))) {
      this.screen.emailId.requestFocus();
      Toast.makeText(this.screen.getApplicationContext(), "Please Enter Valid Email Id", Toast.LENGTH_LONG).show();
      return;
    }
    if (!InputValidator.isFilled(this.screen.mobileNo.getText().toString())) {
      this.screen.mobileNo.requestFocus();
      Toast.makeText(this.screen.getApplicationContext(), "Please Enter Mobile Number", Toast.LENGTH_LONG).show();
      return;
    }
    // Only the length is tested: "98765 43210" has 11 characters and passes, while "12345" fails.
    // Dealer code and user name get no check in this handler.
    if (this.screen.mobileNo.length() >= 10) {
      this.screen.progressDialog.setMessage("Please Wait....");
      this.screen.progressDialog.setTitle("Dealer App");
      this.screen.progressDialog.setCancelable(false);
      this.screen.progressDialog.show();
      this.screen.registerDealer(this.screen.dealerCode.getText().toString().trim(), this.screen.userName.getText().toString().trim(), this.screen.emailId.getText().toString().trim(), this.screen.mobileNo.getText().toString().trim());
      return;
    }
    this.screen.mobileNo.requestFocus();
    Toast.makeText(this.screen.getApplicationContext(), "Please Enter Valid Mobile Number", Toast.LENGTH_LONG).show();
  }
}
