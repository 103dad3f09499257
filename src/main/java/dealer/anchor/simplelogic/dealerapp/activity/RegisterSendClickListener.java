/*
 * Resend button handler on the registration screen. With a connection it shows a non-cancelable
 * progress dialog and calls resendOtp; without one it shows a centred no-connection toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class RegisterSendClickListener implements View.OnClickListener {

    final RegisterScreen2 screen;

    RegisterSendClickListener(RegisterScreen2 screen) {

        this.screen = screen;
    }

    public void onClick(View v) {
        // A new NetworkChecker replaces screen.repository on every tap, the same field the OTP
        // verify handler sets.
        screen.repository = new NetworkChecker(screen.getApplicationContext());
        if (screen.repository.isConnected()) {
            screen.progressDialog.setMessage("Please Wait....");
            screen.progressDialog.setTitle("Dealer App");
            // Non-cancelable, so back presses and outside taps leave the wait dialog up; closing
            // it is left to the code that handles the resend result.
            screen.progressDialog.setCancelable(false);
            screen.progressDialog.show();
            screen.resendOtp();

        } else {
            Toast toast = Toast.makeText(screen, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        }
    }
}
