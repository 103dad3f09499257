/*
 * Holds feedback in its own Room database file, feedback_db, as one table of date, text and
 * timestamp. The database and its FeedbackDaoImpl are each built once and then shared.
 */
package dealer.anchor.simplelogic.dealerapp.local.database;

import android.content.Context;

import dealer.anchor.simplelogic.dealerapp.data.dao.FeedbackDao;
import dealer.anchor.simplelogic.dealerapp.data.dao.FeedbackDaoImpl;

/**
 * Room database holding the `feed_back_table` table. One instance per process; the DAO is the
 * hand-written FeedbackDaoImpl.
 */
public class FeedbackDatabase extends SingleTableDatabase {

    private static final String DATABASE_NAME = "feedback_db";
    private static volatile FeedbackDatabase instance;

    private volatile FeedbackDao feedbackDao;

    public static FeedbackDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (FeedbackDatabase.class) {
                // The fast path skips the lock once the volatile field is set. open runs before
                // the field is assigned, so no caller gets an unopened database.
                if (instance == null) {
                    FeedbackDatabase database = new FeedbackDatabase();
                    database.open(context, DATABASE_NAME);
                    instance = database;
                }
            }
        }
        return instance;
    }

    public FeedbackDao feedbackDao() {
        if (feedbackDao == null) {
            synchronized (this) {
                // The DAO is built against this database and cached in a volatile field, so every
                // caller shares one FeedbackDaoImpl.
                if (feedbackDao == null) {
                    feedbackDao = new FeedbackDaoImpl(this);
                }
            }
        }
        return feedbackDao;
    }

    @Override
    String table() {
        return "feed_back_table";
    }

    @Override
    String createTableSql() {
        return "CREATE TABLE IF NOT EXISTS `feed_back_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `feedback` TEXT, `time_stamp` INTEGER NOT NULL)";
    }
}
