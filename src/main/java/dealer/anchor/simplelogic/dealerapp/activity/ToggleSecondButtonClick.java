/*
 * Click handler for targetList's yearButton that flips the shared static AppState.secondToggled
 * flag and sets or clears a right-side icon. Turning it on also clears firstToggled and
 * quarterButton's icon, so after an on-tap only yearButton is marked. ToggleFirstButtonClick does
 * the mirror image for quarterButton, using the same pair of flags.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ToggleSecondButtonClick implements View.OnClickListener {
    final TargetDialogClickListener outer;

    ToggleSecondButtonClick(TargetDialogClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {


        // The flag is static in AppState, so a tap here also changes what ToggleFirstButtonClick
        // sees on its next tap.
        if (AppState.secondToggled == false) {
            AppState.secondToggled = true;
            AppState.firstToggled = false;
            Drawable img = outer.targetList.getApplicationContext().getResources().getDrawable(R.drawable.right);
            // The R.drawable.right icon goes on the tapped yearButton (btn_graph).
            outer.targetList.yearButton.setCompoundDrawablesWithIntrinsicBounds(null,null,img,null);
            // Clearing quarterButton's end drawable keeps the icon on one button at a time after
            // this branch.
            outer.targetList.quarterButton.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        } else {
            // Turning off clears only this flag and yearButton's icon; firstToggled is left
            // unchanged.
            AppState.secondToggled = false;
            Drawable img = outer.targetList.getApplicationContext().getResources().getDrawable(R.drawable.right);
            outer.targetList.yearButton.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }
}
