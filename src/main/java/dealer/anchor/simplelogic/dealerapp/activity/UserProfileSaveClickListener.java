/*
 * Checks User_Profile's fields on save. An entered email must pass RegisterScreen1.isValidEmail
 * and an entered mobile must have at least 10 characters. Then, with a connection and at least one
 * of email, mobile, address or shop name filled, the progress dialog is shown. Each failed check
 * shows a toast instead, and the email and mobile failures also move focus to that field.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.Toast;
import android.view.Gravity;

class UserProfileSaveClickListener implements View.OnClickListener {
    final User_Profile profile;

    UserProfileSaveClickListener(User_Profile uProfile) {
        this.profile = uProfile;
    }

    @Override
    public void onClick(View v) {
        Toast toastMessage;
        String message = "";
        // An empty email passes; an invalid one skips this block and reaches the email message at
        // the end.
        if (this.profile.emailValue.length() == 0 || RegisterScreen1.isValidEmail(this.profile.emailValue.getText().toString())) {
            // Example: "98765" has length 5 and is rejected; an empty mobile passes, and no upper
            // limit is checked.
            if (this.profile.mobileValue.length() != 0 && this.profile.mobileValue.length() < 10) {
                this.profile.mobileValue.requestFocus();
                toastMessage = Toast.makeText(this.profile.getApplicationContext(), "Please Enter Valid Mobile Number", Toast.LENGTH_LONG);
                toastMessage.show();
                return;
            } else if (this.profile.networkChecker.isConnected()) {
                // message only flags the next step: "Empty Data" when all four fields are blank.
                if (this.profile.emailValue.length() != 0 || this.profile.mobileValue.length() != 0 || this.profile.addressValue.length() != 0 || this.profile.shopNameValue.length() != 0) {
                    message = "";
                } else {
                    message = "Empty Data";
                }
                if (message.equalsIgnoreCase("Empty Data")) {
                    toastMessage = Toast.makeText(this.profile, "Please Enter Value.", Toast.LENGTH_LONG);
                    toastMessage.setGravity(Gravity.CENTER, 0, 0);
                    toastMessage.show();
                    return;
                }
                // progressDialog must already be non-null, since it is not created here.
                this.profile.progressDialog.setMessage("Please Wait....");
                this.profile.progressDialog.setTitle("Dealer App");
                this.profile.progressDialog.setCancelable(false);
                this.profile.progressDialog.show();
                return;
            } else {
                toastMessage = Toast.makeText(this.profile, "You don't have internet connection.", Toast.LENGTH_LONG);
                toastMessage.setGravity(Gravity.CENTER, 0, 0);
                toastMessage.show();
                return;
            }
        }
        this.profile.emailValue.requestFocus();
        toastMessage = Toast.makeText(this.profile.getApplicationContext(), "Please Enter Valid Email Id", Toast.LENGTH_LONG);
        toastMessage.show();
    }
}
