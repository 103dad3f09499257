/*
 * Runs the claims SELECT through the owning DAO's database and turns each cursor row into a
 * ClaimDetail, keeping cursor order. The cursor is closed in finally on every path. The
 * RoomSQLiteQuery is released only in finalize, not after each call.
 */
package dealer.anchor.simplelogic.dealerapp.data.dao;

import android.database.Cursor;

import android.arch.persistence.room.RoomSQLiteQuery;

import dealer.anchor.simplelogic.dealerapp.model.ClaimDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ClaimsCallable implements Callable<List<ClaimDetail>> {
    final ClaimDaoImpl dao;
    final RoomSQLiteQuery statement;

    ClaimsCallable(ClaimDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<ClaimDetail> call() {
        Cursor _cursor = this.dao.database.query(this.statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent, so a
            // renamed column fails here instead of yielding silent nulls.
            int _cursorIndexOfClaimId = _cursor.getColumnIndexOrThrow("id");
            // The cost column feeds the title, matching how ClaimInsertionAdapter writes it.
            int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("cost");
            int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date_string");
            int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("time_stamp");
            // The list is presized from getCount. A cursor with no rows skips the loop and returns
            // an empty list.
            List<ClaimDetail> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpTitle;
                String _tmpDescription;
                String _tmpDate;
                long _tmpTimestamp;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                ClaimDetail _item = new ClaimDetail(_tmpTitle, _tmpDescription, _tmpDate, _tmpTimestamp);
                // The id is not a constructor argument, so it is set after construction from the
                // id column.
                _item.setClaimId(_cursor.getInt(_cursorIndexOfClaimId));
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
