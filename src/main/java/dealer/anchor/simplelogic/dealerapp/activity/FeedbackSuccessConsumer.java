/*
 * Shows "Feedback added successfully" each time the RxJava source emits; the emitted value itself
 * is ignored.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import io.reactivex.functions.Consumer;

import android.widget.Toast;

class FeedbackSuccessConsumer implements Consumer<Object> {
    final FeedBackActivity owner;

    FeedbackSuccessConsumer(FeedBackActivity owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        // This is called once per emitted item, so several emissions show several toasts.
        Toast toast = Toast.makeText(owner, "Feedback added successfully", Toast.LENGTH_SHORT);
        toast.show();
    }
}
