/*
 * RxJava success callback for adding a complaint: it ignores the emitted value and shows a short
 * confirmation toast on the complaints activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import io.reactivex.functions.Consumer;

import android.widget.Toast;

class ComplaintAddedConsumer implements Consumer<Object> {
    private final ComplaintsActivity activity;

    ComplaintAddedConsumer(ComplaintsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object local) {
        Toast.makeText(activity, "Complaint added successfully", Toast.LENGTH_SHORT).show();
    }
}
