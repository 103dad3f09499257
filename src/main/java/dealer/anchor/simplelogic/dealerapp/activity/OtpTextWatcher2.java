package dealer.anchor.simplelogic.dealerapp.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Moves the focus to the next OTP box once this box holds its digit.
 */
class OtpTextWatcher2 implements TextWatcher {
    final RegisterScreen2 screen;

    OtpTextWatcher2(RegisterScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 1) {
            screen.otpBox3.requestFocus();
        }
    }
}
