/*
 * Writes complaint summaries to complaint_table by running ComplaintInsertionAdapter inside a
 * database transaction. Unlike the claim and feedback DAOs it exposes no query, and its database
 * field stays private because no callable reads through it.
 */
package dealer.anchor.simplelogic.dealerapp.data.dao;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import dealer.anchor.simplelogic.dealerapp.model.ComplaintSummary;

public class ComplaintDaoImpl implements ComplaintDao {
    private final EntityInsertionAdapter __insertionAdapterOfComplaintSummary;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final RoomDatabase database;

    public ComplaintDaoImpl(RoomDatabase database) {
        this.database = database;
        // The adapter and the delete statement both bind to this same database, so their writes
        // share its transaction state.
        this.__insertionAdapterOfComplaintSummary = new ComplaintInsertionAdapter(this, database);
        this.__preparedStmtOfDeleteAll = new ComplaintDeleteAllQuery(this, database);
    }

    @Override
    public void insert(ComplaintSummary complaintSummary) {
        // endTransaction() sits in finally and runs even when the insert throws; setTransactionSuccessful() is then skipped.
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfComplaintSummary.insert(complaintSummary);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
