/*
 * Switches between two mutually exclusive scheme filters, held in AppState as "true" or "", and
 * puts the right drawable on the active filter's view. The choice is keyed on the first filter: if
 * it is empty, a click selects the first; otherwise it selects the second.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class SchemeFilterToggleListener3 implements View.OnClickListener {
    final Scheme_Filter_Activity owner;

    SchemeFilterToggleListener3(Scheme_Filter_Activity owner) {
        this.owner = owner;
    }

    public void onClick(View v) {

        // Example: with firstSchemeFilter "" the result is first "true" and second "", with the
        // icon on firstFilterView. A second click gives first "" and second "true".
        // firstSchemeFilter must not be null, or equalsIgnoreCase throws.
        if (AppState.firstSchemeFilter.equalsIgnoreCase("")) {
            AppState.firstSchemeFilter = "true";
            AppState.secondSchemeFilter = "";
            Drawable imgbutton = owner.getApplicationContext().getResources().getDrawable(R.drawable.right);
            owner.firstFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, imgbutton, null);
            // The other view's drawables are all set to null so that only the selected filter
            // shows the marker.
            owner.secondFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            AppState.firstSchemeFilter = "";
            AppState.secondSchemeFilter = "true";
            Drawable imgbutton = owner.getApplicationContext().getResources().getDrawable(R.drawable.right);
            owner.firstFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            owner.secondFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, imgbutton, null);
        }

    }
}
