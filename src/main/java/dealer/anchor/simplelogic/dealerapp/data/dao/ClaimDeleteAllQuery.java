/*
 * Shared SQLite statement whose SQL removes every row from claims_table. Room compiles it from
 * createQuery and hands it out through acquire.
 */
package dealer.anchor.simplelogic.dealerapp.data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

class ClaimDeleteAllQuery extends SharedSQLiteStatement {
    final ClaimDaoImpl dao;

    ClaimDeleteAllQuery(ClaimDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM claims_table";
    }
}
