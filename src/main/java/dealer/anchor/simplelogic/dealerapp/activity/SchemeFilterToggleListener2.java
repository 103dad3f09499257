/*
 * Flips the scheme filter between on and off, keeping the state in AppState as two strings. After
 * any click, exactly one of the two is "true" and the other is empty. Turning the filter off
 * disables the three filter selectors and makes them unclickable, and moves the right-side image
 * from the on toggle to the off toggle; turning it on reverses both.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

/**
 switches between the two scheme filter toggles
 */
class SchemeFilterToggleListener2 implements View.OnClickListener {
    private final Scheme_Filter_Activity filterActivity;

    SchemeFilterToggleListener2(Scheme_Filter_Activity scheme_filter_activity) {
        filterActivity = scheme_filter_activity;
    }

    @Override
    public void onClick(View v) {
        // Only schemeFilterOff is read. An empty value means the filter is currently on, so this
        // click turns it off; any other value, not only "true", turns it on.
        if (AppState.schemeFilterOff.equalsIgnoreCase("")) {
            AppState.schemeFilterOn = "";
            AppState.schemeFilterOff = "true";
            filterActivity.filterFirstSelector.setEnabled(false);
            filterActivity.filterFirstSelector.setClickable(false);
            filterActivity.filterSecondSelector.setEnabled(false);
            filterActivity.filterSecondSelector.setClickable(false);

            filterActivity.filterThirdSelector.setEnabled(false);
            filterActivity.filterThirdSelector.setClickable(false);

            Drawable img = filterActivity.getApplicationContext().getResources().getDrawable(R.drawable.right);
            // Clears all four compound drawables of the on toggle, not just the right one, and
            // puts the image in the right-hand slot of the off toggle.
            filterActivity.filterOnToggle.setCompoundDrawablesWithIntrinsicBounds( null, null, null, null);
            filterActivity.filterOffToggle.setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
        } else {
            AppState.schemeFilterOn = "true";
            AppState.schemeFilterOff = "";
            filterActivity.filterFirstSelector.setEnabled(true);
            filterActivity.filterFirstSelector.setClickable(true);
            filterActivity.filterSecondSelector.setEnabled(true);
            filterActivity.filterSecondSelector.setClickable(true);

            filterActivity.filterThirdSelector.setEnabled(true);
            filterActivity.filterThirdSelector.setClickable(true);

            // Resources.getDrawable(int) resolves the image without a theme. The image is looked
            // up again on each click.
            Drawable img = filterActivity.getApplicationContext().getResources().getDrawable(R.drawable.right);
            filterActivity.filterOnToggle.setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
            filterActivity.filterOffToggle.setCompoundDrawablesWithIntrinsicBounds( null, null, null, null);
        }
    }
}
