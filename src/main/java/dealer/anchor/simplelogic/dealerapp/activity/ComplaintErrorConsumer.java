/*
 * RxJava error callback on the complaints screen that toasts the throwable's message.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import io.reactivex.functions.Consumer;

import android.widget.Toast;

class ComplaintErrorConsumer implements Consumer<Throwable> {
    private final ComplaintsActivity activity;

    ComplaintErrorConsumer(ComplaintsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable local) {
        // Appending "" makes a null message show as "null" instead of passing null.
        Toast.makeText(activity, local.getMessage() + "", Toast.LENGTH_SHORT).show();
    }
}
