/*
 * Shows a fixed parse-error message in a long toast on the activity reached through
 * holder.holder.outer, and changes no state.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

class ParseErrorToast implements Runnable {
    final SecondaryTradeSalesErrorListener holder;

    ParseErrorToast(SecondaryTradeSalesErrorListener listener) {
        this.holder = listener;
    }

    @Override
    public void run() {
        Toast.makeText(holder.holder.outer, "ParseError   Error", Toast.LENGTH_LONG).show();
    }
}
