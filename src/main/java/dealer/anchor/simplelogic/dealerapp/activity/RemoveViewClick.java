/*
 * Click handler that removes its stored row view from the LinearLayout that contains it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.LinearLayout;

class RemoveViewClick implements View.OnClickListener {
    final EmailAddClickListener listener;
    final View row;

    RemoveViewClick(EmailAddClickListener listener,View view) {
        this.listener = listener;this.row=view;
    }

    @Override
    public void onClick(View v) {
        // Remove the row from its parent (the container view).
        LinearLayout layout = (LinearLayout) this.row.getParent();
        // The row must still be attached to a LinearLayout parent: a different parent type fails
        // the cast, and a detached row has a null parent.
        layout.removeView(this.row);
    }
}
