/*
 * Shared SQLite statement whose SQL removes every row from new_launches.
 * NewLaunchDaoImpl.deleteAll acquires and releases it.
 */
package dealer.anchor.simplelogic.dealerapp.data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

class NewLaunchDeleteAllQuery extends SharedSQLiteStatement {
    final NewLaunchDaoImpl dao;

    NewLaunchDeleteAllQuery(NewLaunchDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM new_launches";
    }
}
