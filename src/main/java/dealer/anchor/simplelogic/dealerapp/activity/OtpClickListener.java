/*
 * Verify button handler on the registration screen. The four OTP boxes are checked in order, and
 * the first one InputValidator rejects gets focus and a "Please Enter OTP Number" toast. When all
 * four pass and a network is connected, a non-cancelable progress dialog is shown and verifyOtp is
 * called; without a connection a centred toast says so.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class OtpClickListener implements View.OnClickListener {

    final RegisterScreen2 screen;

    OtpClickListener(RegisterScreen2 screen) {

        this.screen = screen;
    }

    public void onClick(View v) {
        Toast toast;
        // Only the first failing box is reported: with boxes 1 and 3 empty, box 1 gets focus and
        // box 3 waits for the next tap.
        if (!(InputValidator.isValid(screen.otpBox1.getText().toString()))) {
            screen.otpBox1.requestFocus();
            toast = Toast.makeText(screen.getApplicationContext(), "Please Enter OTP Number", Toast.LENGTH_LONG);
        } else if (!(InputValidator.isValid(screen.otpBox2.getText().toString()))) {
            screen.otpBox2.requestFocus();
            toast = Toast.makeText(screen.getApplicationContext(), "Please Enter OTP Number", Toast.LENGTH_LONG);
        } else if (!(InputValidator.isValid(screen.otpBox3.getText().toString()))) {
            screen.otpBox3.requestFocus();
            toast = Toast.makeText(screen.getApplicationContext(), "Please Enter OTP Number", Toast.LENGTH_LONG);
        } else if (!(InputValidator.isValid(screen.otpBox4.getText().toString()))) {
            screen.otpBox4.requestFocus();
            toast = Toast.makeText(screen.getApplicationContext(), "Please Enter OTP Number", Toast.LENGTH_LONG);
        } else {

            // A fresh NetworkChecker replaces screen.repository on each tap.
            screen.repository = new NetworkChecker(screen.getApplicationContext());

            if (screen.repository.isConnected()) {

                screen.progressDialog.setMessage("Please Wait....");
                screen.progressDialog.setTitle("Dealer App");
                screen.progressDialog.setCancelable(false);
                screen.progressDialog.show();
                screen.verifyOtp();

                // The early return skips the shared toast.show below, since no toast is built on
                // this path.
                return;
            } else {
                toast = Toast.makeText(screen, "You don't have internet connection.", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);

            }
        }
        toast.show();
    }
}
