package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

/**
 * Keeps AppState.secondToggled and firstToggled apart: turning the second on always clears the
 * first.
 */
class ToggleSecondButtonClick implements View.OnClickListener {
    final ToggleHolder outer;

    ToggleSecondButtonClick(ToggleHolder outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {


        if (AppState.secondToggled == false) {
            AppState.secondToggled = true;
            AppState.firstToggled = false;
            Drawable img = outer.activity.getApplicationContext().getResources().getDrawable(R.drawable.right);
            // The R.drawable.right icon goes on firstButton, not on the tapped secondButton.
            outer.activity.firstButton.setCompoundDrawablesWithIntrinsicBounds(null,null,img,null);
            outer.activity.secondButton.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        } else {
            // Turning off clears only this flag and firstButton's icon; firstToggled is left
            // unchanged.
            AppState.secondToggled = false;
            Drawable img = outer.activity.getApplicationContext().getResources().getDrawable(R.drawable.right);
            outer.activity.firstButton.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }
}
