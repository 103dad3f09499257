/*
 * Bridges an RxJava stream of feedback summaries to the FeedBackActivity held since construction,
 * so the screen's display code runs once per emission.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import java.util.List;

import dealer.anchor.simplelogic.dealerapp.model.FeedbackSummary;
import io.reactivex.functions.Consumer;

/**
 * Passes each emitted feedback list to showFeedbacks.
 */
class FeedbacksLoadedConsumer implements Consumer<List<FeedbackSummary>> {
    final FeedBackActivity activity;

    FeedbacksLoadedConsumer(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<FeedbackSummary> feedbacks) {
        // The list is passed through unchanged, so an empty list is handled by showFeedbacks.
        this.activity.showFeedbacks(feedbacks);
    }
}
