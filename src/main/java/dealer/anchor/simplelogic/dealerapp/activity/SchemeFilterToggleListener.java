/*
 * Flips the scheme filter between two states on each click, with AppState.schemeFilterOn as the
 * flag: an empty string means off and any other value means on. Each branch sets both AppState
 * strings together, so exactly one of them holds "true" after a click. The three filter inputs are
 * enabled only in the on state, and the tick drawable marks whichever option, filterOnOption or
 * filterOffOption, is active.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

/**
 * Click listener that toggles the scheme filter inputs enabled/disabled
 * and switches AppState.schemeFilterOn / AppState.schemeFilterOff accordingly.
 */
class SchemeFilterToggleListener implements View.OnClickListener {

    final Scheme_Filter_Activity activity;

    SchemeFilterToggleListener(Scheme_Filter_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Only an empty string counts as off. Any other value, not just "true", takes the else
        // branch and turns the filter off. A null flag throws here.
        if (AppState.schemeFilterOn.equalsIgnoreCase("")){
            AppState.schemeFilterOn = "true";
            AppState.schemeFilterOff = "";
            activity.firstFilterInput.setEnabled(true);
            activity.firstFilterInput.setClickable(true);
            activity.secondFilterInput.setEnabled(true);
            activity.secondFilterInput.setClickable(true);
            activity.thirdFilterInput.setEnabled(true);
            activity.thirdFilterInput.setClickable(true);
            // The tick goes in the right-hand compound drawable slot of the on option. The off
            // option's drawables are cleared so that only one option shows a tick.
            Drawable drawable = activity.getApplicationContext().getResources().getDrawable( R.drawable.right );
            activity.filterOnOption.setCompoundDrawablesWithIntrinsicBounds( null, null, drawable, null);
            activity.filterOffOption.setCompoundDrawablesWithIntrinsicBounds( null, null, null, null);
        }
        else {
            activity.firstFilterInput.setEnabled(false);
            activity.firstFilterInput.setClickable(false);
            activity.secondFilterInput.setEnabled(false);
            activity.secondFilterInput.setClickable(false);
            activity.thirdFilterInput.setEnabled(false);
            activity.thirdFilterInput.setClickable(false);
            AppState.schemeFilterOn = "";
            AppState.schemeFilterOff = "true";
            // The same tick drawable is used here, but it moves to the off option.
            Drawable drawable = activity.getApplicationContext().getResources().getDrawable( R.drawable.right );
            activity.filterOnOption.setCompoundDrawablesWithIntrinsicBounds( null, null, null, null);
            activity.filterOffOption.setCompoundDrawablesWithIntrinsicBounds( null, null, drawable, null);
        }
    }
}
