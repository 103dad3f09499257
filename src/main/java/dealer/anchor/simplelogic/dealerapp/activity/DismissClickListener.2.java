package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final LoginActivity outer;

    DismissClickListener(LoginActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        // Closes the forgot-password dialog and does nothing else.
        outer.forgotPasswordDialog.dismiss();
    }
}
