/*
 * Maps a FeedbackSummary onto an INSERT into feed_back_table, used by FeedbackDaoImpl.insert.
 */
package dealer.anchor.simplelogic.dealerapp.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import dealer.anchor.simplelogic.dealerapp.model.FeedbackSummary;

class FeedbackInsertionAdapter extends EntityInsertionAdapter<FeedbackSummary> {
    final FeedbackDaoImpl dao;

    FeedbackInsertionAdapter(FeedbackDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // nullif turns an id of 0 into NULL, and OR ABORT makes a constraint violation throw.
        return "INSERT OR ABORT INTO `feed_back_table`(`id`,`date`,`feedback`,`time_stamp`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, FeedbackSummary value) {
        // Indices follow the column list: 1 id, 2 date, 3 feedback, 4 time_stamp. Null strings
        // become SQL NULL.
        stmt.bindLong(1, (long) value.getFeedbackId());
        if (value.getDate() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getDate());
        }
        if (value.getFeedback() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getFeedback());
        }
        stmt.bindLong(4, value.getTimestamp());
    }
}
