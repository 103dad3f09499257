/*
 * Shows "Contact Us" on Contact_Us's collapsing toolbar once the app bar is fully collapsed. It
 * blanks the title on the first offset change after expanding starts.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.support.design.widget.AppBarLayout;

class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final Contact_Us contact;

    ToolbarOffsetListener(Contact_Us paramContact_Us) {
        this.contact = paramContact_Us;
    }

    boolean isShow = false;
    int scrollRange = -1;
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // The total scroll range is read once, on the first callback, and then reused.
        if (scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // Offsets run from 0 (expanded) down to minus the range. For example, range 300 with
        // offset -300 sums to 0.
        if (scrollRange + offset == 0) {
            contact.collapsingToolbar.setTitle("Contact Us");
            isShow = true;
        } else if (isShow) {
            // isShow makes this reset run only once per expansion.
            contact.collapsingToolbar.setTitle(" ");
            isShow = false;
        }
    }
}
