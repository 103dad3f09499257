/*
 * Data access for feed_back_table. insert runs FeedbackInsertionAdapter inside a transaction.
 * getFeedback hands a newest-first SELECT to FeedbackQueryCallable, which queries through the
 * package-visible database field once the Flowable is subscribed.
 */
package dealer.anchor.simplelogic.dealerapp.data.dao;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import io.reactivex.Flowable;

import dealer.anchor.simplelogic.dealerapp.model.FeedbackSummary;

import java.util.List;

public class FeedbackDaoImpl implements FeedbackDao {
    final RoomDatabase database;
    private final EntityInsertionAdapter __insertionAdapterOfFeedbackSummary;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public FeedbackDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfFeedbackSummary = new FeedbackInsertionAdapter(this, database);
        this.__preparedStmtOfDeleteAll = new FeedbackDeleteAllQuery(this, database);
    }

    @Override
    public void insert(FeedbackSummary feedback) {
        // endTransaction() is in finally, so it always runs; setTransactionSuccessful() is reached only when the insert succeeds.
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfFeedbackSummary.insert(feedback);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Flowable<List<FeedbackSummary>> getFeedback() {
        // There are no bind arguments, hence the 0. Rows are sorted by time_stamp descending, so
        // the most recent entry comes first.
        return Flowable.fromCallable(new FeedbackQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM feed_back_table ORDER BY time_stamp DESC", 0)));
    }
}
