/*
 * Login button handler for LoginActivity. It checks the inputs in order: mobile number present,
 * mobile number at least ten characters, then password present. It stops at the first failure,
 * putting focus on the failing field and showing a toast. Only when all checks pass does it test
 * connectivity, show a non-cancellable progress dialog and call login.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class LoginClickListener implements View.OnClickListener
{
    final LoginActivity loginActivity;
    LoginClickListener(LoginActivity loginActivity)
    {
        this.loginActivity=loginActivity;
    }
    @Override
    public void onClick(View v) {
        Toast toast;
        // emailText holds the mobile number, so an empty field shows the "Mobile Number" toast.
        if (!InputValidator.isNotEmpty(loginActivity.emailText.getText().toString())) {
            loginActivity.emailText.requestFocus();
            toast = Toast.makeText(loginActivity.getApplicationContext(), "Please Enter Mobile Number", Toast.LENGTH_LONG);
            toast.show();
        } else if (loginActivity.emailText.length() < 10) {
            loginActivity.emailText.requestFocus();
            toast = Toast.makeText(loginActivity.getApplicationContext(), "Please Enter Valid Mobile Number", Toast.LENGTH_LONG);
            toast.show();
        } else if (!InputValidator.isNotEmpty(loginActivity.passwordText.getText().toString())) {
            loginActivity.passwordText.requestFocus();
            toast = Toast.makeText(loginActivity.getApplicationContext(), "Please Enter Password", Toast.LENGTH_LONG);
            toast.show();
        } else {
            // Each attempt that gets past validation stores a new NetworkChecker in appBridge.
            loginActivity.appBridge = new NetworkChecker(loginActivity.getApplicationContext());
            if (loginActivity.appBridge.isConnected()) {
                // progressDialog must already exist on the activity; it is set up and shown before
                // login() is called.
                loginActivity.progressDialog.setMessage("Please Wait....");
                loginActivity.progressDialog.setTitle("Dealer App");
                loginActivity.progressDialog.setCancelable(false);
                loginActivity.progressDialog.show();
                loginActivity.login();
            } else {
                toast = Toast.makeText(loginActivity, "You don't have internet connection.", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }


    }
}
