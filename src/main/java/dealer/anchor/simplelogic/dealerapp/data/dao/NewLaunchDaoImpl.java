/*
 * Data access for new_launches, where each row is one Brochure. insert writes a whole list in a
 * single transaction. deleteAll clears the table through a shared statement. getNewLaunches wraps
 * an unordered SELECT in NewLaunchQueryCallable, which runs on subscription.
 */
package dealer.anchor.simplelogic.dealerapp.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import io.reactivex.Flowable;

import dealer.anchor.simplelogic.dealerapp.model.Brochure;

import java.util.List;

public class NewLaunchDaoImpl implements NewLaunchDao {
    final RoomDatabase database;
    private final EntityInsertionAdapter __insertionAdapterOfBrochure;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public NewLaunchDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfBrochure = new NewLaunchInsertionAdapter(this, database);
        this.__preparedStmtOfDeleteAll = new NewLaunchDeleteAllQuery(this, database);
    }

    @Override
    public void insert(List<Brochure> brochures) {
        this.database.beginTransaction();
        try {
            // The adapter inserts every brochure in the list. If any insert throws,
            // setTransactionSuccessful is skipped and the entire batch is rolled back.
            this.__insertionAdapterOfBrochure.insert(brochures);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction begins and released in finally after
        // endTransaction, so it is returned even when the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Flowable<List<Brochure>> getNewLaunches() {
        // The SQL has no ORDER BY, so rows arrive in whatever order SQLite returns them.
        return Flowable.fromCallable(new NewLaunchQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM new_launches ", 0)));
    }
}
