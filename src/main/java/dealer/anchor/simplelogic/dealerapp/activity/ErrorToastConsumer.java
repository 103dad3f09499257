/*
 * RxJava error consumer that shows the failure's message as a short toast on the FeedBackActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import io.reactivex.functions.Consumer;

import android.widget.Toast;

class ErrorToastConsumer implements Consumer<Throwable> {

    final FeedBackActivity activity;

    ErrorToastConsumer(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }

    @Override
    public void accept(Throwable error) {
        // Concatenating with an empty string turns a null message into the text null.
        Toast.makeText(this.activity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
