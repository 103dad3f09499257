/*
 * RxJava subscribe action that records one feedback entry on FeedBackActivity. It appends a
 * FeedbackSummary to the in-memory feedbacks list and saves a separate instance with equal values
 * through the repository. It then has the activity resubscribe to its feedbacks. It never calls
 * the emitter.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import android.util.Log;

import dealer.anchor.simplelogic.dealerapp.model.FeedbackSummary;

class SaveFeedbackAction implements ObservableOnSubscribe<Object> {
    final FeedBackActivity activity;
    final String subject;
    final String message;
    final long timestamp;

    SaveFeedbackAction(FeedBackActivity feedBackActivity, String str, String str2, long time) {
        this.activity = feedBackActivity;
        this.subject = str;
        this.message = str2;
        this.timestamp = time;
    }

    public void subscribe(ObservableEmitter<Object> emitter) {
        this.activity.feedbacks.add(new FeedbackSummary(this.subject, this.message, this.timestamp));
        Log.d("FeedBackTesting", "subscribe: on submit clicked feed list is being updated\n");
        this.activity.repository.save(new FeedbackSummary(this.subject, this.message, this.timestamp));
        this.activity.subscribeFeedbacks();
    }
}
