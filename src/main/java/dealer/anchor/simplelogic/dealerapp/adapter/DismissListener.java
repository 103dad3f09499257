/*
 * Dialog button handler for TextExpandAdapter that only closes the dialog it was clicked in.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final TextExpandAdapter adapter;

    DismissListener(TextExpandAdapter textExpandAdapter) {
        this.adapter = textExpandAdapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
