/*
 * Contract for saving one FeedbackSummary and reading every stored feedback entry as a Flowable
 * list.
 */
package dealer.anchor.simplelogic.dealerapp.data.dao;

import io.reactivex.Flowable;

import dealer.anchor.simplelogic.dealerapp.model.FeedbackSummary;

import java.util.List;

public interface FeedbackDao {

    void insert(FeedbackSummary feedbackSummary);

    Flowable<List<FeedbackSummary>> getFeedback();
}
