/*
 * Data access for claims_table, built around one RoomDatabase. insert runs ClaimInsertionAdapter
 * inside a transaction. getClaims wraps a newest-first SELECT in a ClaimsCallable, which runs when
 * the Flowable is subscribed. The database field is package-visible so that ClaimsCallable can
 * query through it.
 */
package dealer.anchor.simplelogic.dealerapp.data.dao;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import io.reactivex.Flowable;

import dealer.anchor.simplelogic.dealerapp.model.ClaimDetail;

import java.util.List;

public class ClaimDaoImpl implements ClaimDao {
    private final EntityInsertionAdapter __insertionAdapterOfClaimDetail;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    final RoomDatabase database;

    public ClaimDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfClaimDetail = new ClaimInsertionAdapter(this, database);
        this.__preparedStmtOfDeleteAll = new ClaimDeleteAllQuery(this, database);
    }

    @Override
    public void insert(ClaimDetail claim) {
        // endTransaction() is in finally, so it always runs; setTransactionSuccessful() is reached only if the insert does not throw.
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfClaimDetail.insert(claim);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Flowable<List<ClaimDetail>> getClaims() {
        // The query takes no bind arguments, hence the 0 passed to acquire. Rows come back sorted
        // by time_stamp with the largest value first, and nothing touches the database until a
        // subscriber arrives.
        return Flowable.fromCallable(new ClaimsCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM claims_table ORDER BY time_stamp DESC", 0)));
    }
}
