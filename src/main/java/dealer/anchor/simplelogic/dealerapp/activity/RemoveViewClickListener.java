/*
 * Click listener that detaches a given view from its parent, which must be a LinearLayout; a view
 * without a parent makes the click throw.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.LinearLayout;

class RemoveViewClickListener implements View.OnClickListener {
    private final AddAddressClickListener host;
    private final View view;

    RemoveViewClickListener(AddAddressClickListener host, View view)
    {
        this.host = host;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ((LinearLayout) view.getParent()).removeView(view);
    }
}
