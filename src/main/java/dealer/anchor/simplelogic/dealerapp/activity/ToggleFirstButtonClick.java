/*
 * Click handler for targetList's quarterButton that flips the shared static AppState.firstToggled
 * flag and sets or clears a right-side icon. Turning it on also clears secondToggled and
 * yearButton's icon, so after an on-tap only quarterButton is marked. ToggleSecondButtonClick does
 * the mirror image for yearButton, and the two share the same pair of flags.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ToggleFirstButtonClick implements View.OnClickListener {
    final TargetDialogClickListener outer;

    ToggleFirstButtonClick(TargetDialogClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {

        // The flag is static in AppState, so its value outlives this listener and is shared with
        // ToggleSecondButtonClick.
        if (AppState.firstToggled == false) {
            AppState.firstToggled = true;
            AppState.secondToggled = false;
            Drawable img = outer.targetList.getApplicationContext().getResources().getDrawable(R.drawable.right);
            // The R.drawable.right icon goes on the tapped quarterButton (btn_grid).
            outer.targetList.quarterButton.setCompoundDrawablesWithIntrinsicBounds(null,null,img,null);
            // The end-drawable slot is cleared on yearButton so that the two buttons never show
            // the icon at the same time after this branch.
            outer.targetList.yearButton.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        } else {
            // Turning off clears only this flag and quarterButton's icon; secondToggled is left
            // unchanged.
            AppState.firstToggled = false;
            Drawable img = outer.targetList.getApplicationContext().getResources().getDrawable(R.drawable.right);
            outer.targetList.quarterButton.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }
}
