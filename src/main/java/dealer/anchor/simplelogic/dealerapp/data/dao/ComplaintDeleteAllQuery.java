/*
 * Shared SQLite statement whose SQL deletes every row from complaint_table. Room compiles it from
 * createQuery.
 */
package dealer.anchor.simplelogic.dealerapp.data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

class ComplaintDeleteAllQuery extends SharedSQLiteStatement {
    final ComplaintDaoImpl dao;

    ComplaintDeleteAllQuery(ComplaintDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM complaint_table";
    }
}
