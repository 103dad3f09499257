/*
 * Observable source that adds one claim. It appends the claim to ClaimsActivity's in-memory list,
 * inserts a separate copy through the repository, reloads the claims, then emits TRUE and
 * completes.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import android.util.Log;

import dealer.anchor.simplelogic.dealerapp.model.ClaimDetail;

class ClaimSubmitTask implements ObservableOnSubscribe<Object> {
    final ClaimsActivity activity;
    final String title;
    final String description;
    final String date;
    final long timestamp;

    ClaimSubmitTask(ClaimsActivity activity, String title, String description, String date, long timestamp) {
        this.activity = activity;
        this.title = title;
        this.description = description;
        this.date = date;
        this.timestamp = timestamp;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emmitter) {
        // Two ClaimDetail objects are built from the same values, one for the list and one for the
        // repository.
        activity.claims.add(new ClaimDetail(title,description, date,timestamp));
        Log.d("ClaimTesting", "subscribe: on submit clicked claim list is being updated\n");
        activity.claimRepository.insert(new ClaimDetail(title,description,date,timestamp));

        // If any step up to here throws, the stream ends through its error path and no TRUE is
        // emitted.
        activity.loadClaims();
        emmitter.onNext(Boolean.TRUE);
        emmitter.onComplete();
    }
}
