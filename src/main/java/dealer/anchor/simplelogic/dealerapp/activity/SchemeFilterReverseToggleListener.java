/*
 * Switches between two mutually exclusive scheme filters, held in AppState as "true" or "". The
 * active filter is marked with the right drawable at the end of its view. The choice is keyed on
 * the second filter: if it is empty, a click selects the second; otherwise it selects the first.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class SchemeFilterReverseToggleListener implements View.OnClickListener {
    final Scheme_Filter_Activity owner;

    SchemeFilterReverseToggleListener(Scheme_Filter_Activity owner) {
        this.owner = owner;
    }

    public void onClick(View v) {

        // Example: with secondSchemeFilter "" the result is first "" and second "true", with the
        // icon on secondFilterView. A second click gives first "true" and second "", with the icon
        // on firstFilterView. secondSchemeFilter must not be null, or equalsIgnoreCase throws.
        if (AppState.secondSchemeFilter.equalsIgnoreCase("")) {
            AppState.firstSchemeFilter = "";
            AppState.secondSchemeFilter = "true";
            Drawable imgbutton = owner.getApplicationContext().getResources().getDrawable(R.drawable.right);
            // Passing null drawables removes the marker from the other view, so only one view is
            // marked at a time.
            owner.firstFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            owner.secondFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, imgbutton, null);

        } else {
            AppState.firstSchemeFilter = "true";
            AppState.secondSchemeFilter = "";
            Drawable imgbutton = owner.getApplicationContext().getResources().getDrawable(R.drawable.right);
            owner.firstFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, imgbutton, null);
            owner.secondFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
