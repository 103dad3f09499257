/*
 * Reads and stores feedback summaries through the feedback DAO, taken once from the given database
 * in the constructor. The stream from getFeedbacks is the DAO's own, returned untouched.
 */
package dealer.anchor.simplelogic.dealerapp.data.repository;

import dealer.anchor.simplelogic.dealerapp.data.dao.FeedbackDao;
import dealer.anchor.simplelogic.dealerapp.local.database.FeedbackDatabase;
import dealer.anchor.simplelogic.dealerapp.model.FeedbackSummary;

import java.util.List;

public class FeedbackRepositoryImpl implements FeedbackRepository {

    private FeedbackDatabase database;
    private FeedbackDao feedbackDao;

    public FeedbackRepositoryImpl(FeedbackDatabase feedbackDatabase) {
        this.database = feedbackDatabase;
        feedbackDao = database.feedbackDao();
    }

    public io.reactivex.Flowable<List<FeedbackSummary>> getFeedbacks() {
        return feedbackDao.getFeedback();
    }

    /**
     * Named save but performs a plain DAO insert; unlike the new-launch repository, it clears
     * nothing first.
     */
    public void save(FeedbackSummary feedbackSummary) {
        feedbackDao.insert(feedbackSummary);
    }
}
