package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

/**
 * Keeps AppState.firstToggled and secondToggled apart: turning the first on always clears the
 * second.
 */
class ToggleFirstButtonClick implements View.OnClickListener {
    final ToggleHolder outer;

    ToggleFirstButtonClick(ToggleHolder outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {

        if (AppState.firstToggled == false) {
            AppState.firstToggled = true;
            AppState.secondToggled = false;
            Drawable img = outer.activity.getApplicationContext().getResources().getDrawable(R.drawable.right);
            // The R.drawable.right icon goes on secondButton, not on the tapped firstButton.
            outer.activity.secondButton.setCompoundDrawablesWithIntrinsicBounds(null,null,img,null);
            outer.activity.firstButton.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        } else {
            // Turning off clears only this flag and secondButton's icon; secondToggled is left
            // unchanged.
            AppState.firstToggled = false;
            Drawable img = outer.activity.getApplicationContext().getResources().getDrawable(R.drawable.right);
            outer.activity.secondButton.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }
}
