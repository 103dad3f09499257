/*
 * A login-screen click listener that builds an intent for RegisterScreen1 from the clicked view's
 * context and starts it from the login activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;

class RegisterButtonClick implements View.OnClickListener {
    final LoginActivity screen;

    RegisterButtonClick(LoginActivity activity) {
        screen = activity;
    }

    @Override
    public void onClick(View view) {

        Intent i = new Intent(view.getContext(), RegisterScreen1.class);
        this.screen.startActivity(i);
    }
}
