/*
 * Forwards a tap on the forgot-password control to LoginActivity, which shows the dialog; the
 * listener holds only that activity reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class ForgotPasswordClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ForgotPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showForgotPasswordDialog();
    }
}
