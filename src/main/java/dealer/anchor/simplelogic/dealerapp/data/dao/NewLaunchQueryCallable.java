/*
 * Runs the new_launches SELECT on the owning DAO's database and builds one Brochure per row,
 * keeping cursor order. The cursor is closed in finally. The RoomSQLiteQuery is released only from
 * finalize.
 */
package dealer.anchor.simplelogic.dealerapp.data.dao;

import android.database.Cursor;

import android.arch.persistence.room.RoomSQLiteQuery;

import dealer.anchor.simplelogic.dealerapp.model.Brochure;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class NewLaunchQueryCallable implements Callable<List<Brochure>> {
    final NewLaunchDaoImpl dao;
    final RoomSQLiteQuery statement;

    NewLaunchQueryCallable(NewLaunchDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<Brochure> call() {
        Cursor _cursor = this.dao.database.query(this.statement);
        try {
            // Column indices are resolved once before the loop. A missing column throws here,
            // before any row is built.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
            int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("file_type");
            int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            int _cursorIndexOfBusinessUnit = _cursor.getColumnIndexOrThrow("business_unit");
            int _cursorIndexOfDocType = _cursor.getColumnIndexOrThrow("doc_type");
            // The list is presized to the row count. With no rows the loop is skipped and an empty
            // list is returned.
            List<Brochure> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpDocType;
                String _tmpName;
                String _tmpFilePath;
                String _tmpFileType;
                String _tmpDate;
                String _tmpBusinessUnit;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _tmpBusinessUnit = _cursor.getString(_cursorIndexOfBusinessUnit);
                _tmpDocType = _cursor.getString(_cursorIndexOfDocType);
                // Constructor argument order is name, file path, file type, date, business unit,
                // doc type. This is the same order MarketingResourceDialogFragment uses when it
                // copies brochures.
                Brochure _item = new Brochure(_tmpName, _tmpFilePath, _tmpFileType, _tmpDate, _tmpBusinessUnit, _tmpDocType);
                // The id is not a constructor argument, so it is set afterwards from the id
                // column.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Releasing here ties the query's return to garbage collection of this callable.
     */
    @Override
    protected void finalize() {
        this.statement.release();
    }
}
