/*
 * Shows a short toast with the message of an error from loading claims; the string concatenation
 * prints "null" when the error has no message.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import io.reactivex.functions.Consumer;

import android.widget.Toast;

class ClaimsLoadErrorHandler implements Consumer<Throwable> {
    final ClaimsActivity activity;

    ClaimsLoadErrorHandler(ClaimsActivity claimsActivity) {
        this.activity = claimsActivity;
    }

    @Override
    public void accept(Throwable throwable) {
        Toast.makeText(this.activity, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
