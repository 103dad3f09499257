/*
 * Shared SQLite statement whose SQL deletes every row from feed_back_table. Room compiles it from
 * createQuery.
 */
package dealer.anchor.simplelogic.dealerapp.data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

class FeedbackDeleteAllQuery extends SharedSQLiteStatement {
    final FeedbackDaoImpl dao;

    FeedbackDeleteAllQuery(FeedbackDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM feed_back_table";
    }
}
