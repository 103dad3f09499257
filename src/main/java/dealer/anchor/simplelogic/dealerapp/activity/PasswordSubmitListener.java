/*
 * Validates the two password fields on RegisterScreen3 when submit is tapped. Each failed rule
 * focuses the field at fault and shows a long toast, and later rules are not checked. The order
 * is: empty password, fewer than 8 characters, pattern mismatch, empty confirmation, then
 * equality. When both fields match and NetworkChecker reports a connection, it shows a
 * non-cancelable progress dialog and calls setPassword.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PasswordSubmitListener implements View.OnClickListener {
    final RegisterScreen3 screen;

    PasswordSubmitListener(RegisterScreen3 screen) {
        this.screen = screen;
    }

    public void onClick(View view) {
        Pattern pattern;
        Toast toast;

        // Requires at least one lowercase letter, one uppercase letter, one digit and one of
        // @$!%*?&. It allows only those characters and needs a length of 8 or more. For example,
        // "Abcdef1!" passes, "abcdef1!" fails for lack of an uppercase letter, and "Abcdefg1"
        // fails for lack of a symbol.
        pattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[@$!%*?&])[A-Za-z\\d@$!%*?&]{8,}$");
        Matcher matcher = pattern.matcher(this.screen.rePassword.getText().toString());
        if (!InputValidator.isNotEmpty((this.screen.rePassword.getText().toString()))) {
            this.screen.rePassword.requestFocus();
            toast = Toast.makeText(screen.getApplicationContext(), "Please Enter Password", Toast.LENGTH_LONG);
            toast.show();
        } else if (this.screen.rePassword.length() < 8) {

            // Reached when the text is shorter than 8 characters. The pattern's {8,} would also
            // reject this, but this branch gives a length-specific message.
            this.screen.rePassword.requestFocus();
            toast = Toast.makeText(screen.getApplicationContext(), "Password digit should be 8 digit", Toast.LENGTH_LONG);

            toast.show();
        } else if (!matcher.find()) {
            // With the ^ and $ anchors, find succeeds only when the whole password fits the
            // pattern.
            this.screen.rePassword.requestFocus();
            toast = Toast.makeText(screen.getApplicationContext(), "Password must contain at least one lowercase, uppercase letter, special symbol & one number!", Toast.LENGTH_LONG);

            toast.show();
        } else if (!InputValidator.isNotEmpty((this.screen.rePasswordMatch.getText().toString()))) {
            this.screen.rePasswordMatch.requestFocus();
            toast = Toast.makeText(screen.getApplicationContext(), "Please Re Enter Password", Toast.LENGTH_LONG);

            toast.show();
        } else if (this.screen.rePassword.getText().toString().equals(this.screen.rePasswordMatch.getText().toString())) {
            // Both texts are equal here. A fresh NetworkChecker is stored on the screen before the
            // connection check.
            this.screen.repository = new NetworkChecker(this.screen.getApplicationContext());
            if (this.screen.repository.isConnected()) {
                this.screen.progressDialog.setMessage("Please Wait....");
                this.screen.progressDialog.setTitle("Dealer App");
                // Set to non-cancelable so the user cannot dismiss the dialog while setPassword is
                // running.
                this.screen.progressDialog.setCancelable(false);
                this.screen.progressDialog.show();
                this.screen.setPassword();
            } else {
                toast = Toast.makeText(this.screen, "You don't have internet connection.", Toast.LENGTH_LONG);

                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } else {
            this.screen.rePasswordMatch.requestFocus();
            toast = Toast.makeText(screen.getApplicationContext(), "Password does not match", Toast.LENGTH_LONG);
            toast.show();
        }
    }
}
