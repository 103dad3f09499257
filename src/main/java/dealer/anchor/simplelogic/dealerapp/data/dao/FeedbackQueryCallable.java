/*
 * Runs the feedback SELECT on the owning DAO's database and converts each row into a
 * FeedbackSummary, keeping cursor order. The cursor is closed in finally. The RoomSQLiteQuery is
 * released only when this object is finalized.
 */
package dealer.anchor.simplelogic.dealerapp.data.dao;

import android.database.Cursor;

import android.arch.persistence.room.RoomSQLiteQuery;

import dealer.anchor.simplelogic.dealerapp.model.FeedbackSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class FeedbackQueryCallable implements Callable<List<FeedbackSummary>> {
    final FeedbackDaoImpl dao;
    final RoomSQLiteQuery statement;

    FeedbackQueryCallable(FeedbackDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<FeedbackSummary> call() {
        Cursor _cursor = this.dao.database.query(this.statement);
        try {
            // A missing column makes getColumnIndexOrThrow throw before any row is read.
            int _cursorIndexOfFeedbackId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            int _cursorIndexOfFeedback = _cursor.getColumnIndexOrThrow("feedback");
            int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("time_stamp");
            // The list is presized from getCount, and an empty result returns an empty list.
            List<FeedbackSummary> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpDate;
                String _tmpFeedback;
                long _tmpTimestamp;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                FeedbackSummary _item = new FeedbackSummary(_tmpDate, _tmpFeedback, _tmpTimestamp);
                // The id is not a constructor argument, so it is applied afterwards from the id
                // column.
                _item.setFeedbackId(_cursor.getInt(_cursorIndexOfFeedbackId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected void finalize() {
        this.statement.release();
    }
}
