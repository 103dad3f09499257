/*
 * Starts LoginActivity from the registration screen. The registration screen is not finished, so
 * it stays on the back stack.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;

class OpenLoginClickListener implements View.OnClickListener{
    final RegisterScreen1 screen;

    OpenLoginClickListener(RegisterScreen1 registerScreen1) {
this.screen=registerScreen1;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), LoginActivity.class);
        screen.startActivity(intent);
    }
}
