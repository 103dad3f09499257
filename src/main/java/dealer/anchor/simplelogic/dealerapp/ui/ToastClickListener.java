/*
 * Click listener that shows the string it was constructed with as a short toast.
 */
package dealer.anchor.simplelogic.dealerapp.ui;

import android.view.View;
import android.widget.Toast;

class ToastClickListener implements View.OnClickListener {
    final TextFragment fragment;
    final String text;

    ToastClickListener(TextFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // The text shown is the one given at construction.
        Toast.makeText(v.getContext(), this.text, Toast.LENGTH_SHORT).show();
    }
}
