/*
 * Opens a dialog with a claim's full text when its card is tapped.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;

class ShowFullClaimListener implements View.OnClickListener {
    final ClaimsAdapter adapter;
    final String fullText;

    ShowFullClaimListener(ClaimsAdapter claimsAdapter, String str) {
        this.adapter = claimsAdapter;
        this.fullText = str;
    }

    @Override
    public void onClick(View view) {
        // Repeats the length and line tests from ClaimsAdapter, so a tap on a text that is shown
        // whole opens nothing.
        int length = this.fullText.length();
        // The split treats CRLF as a single break, as ClaimsAdapter does.
        int length2 = this.fullText.split("\r\n|\n|\r").length;
        // Only open the dialog when the card shows a shortened text
        if (length2 > 2 || (length > 30 && length2 >= 1) || length > 60) {
            Dialog dialog = new Dialog(this.adapter.context);
            dialog.setContentView(R.layout.dialog_claim_card);
            ((TextView) dialog.findViewById(R.id.tvClaimDialog)).setText(this.fullText);
            dialog.show();
        }
    }
}
