/*
 * Maps a ComplaintSummary onto an INSERT into complaint_table for ComplaintDaoImpl.insert.
 */
package dealer.anchor.simplelogic.dealerapp.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import dealer.anchor.simplelogic.dealerapp.model.ComplaintSummary;

class ComplaintInsertionAdapter extends EntityInsertionAdapter<ComplaintSummary> {
    final ComplaintDaoImpl dao;

    ComplaintInsertionAdapter(ComplaintDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // An id of 0 goes in as NULL through nullif, and a constraint violation aborts the
        // statement.
        return "INSERT OR ABORT INTO `complaint_table`(`id`,`date`,`complaint`,`time_stamp`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, ComplaintSummary value) {
        // Each index matches the column order in createQuery: 1 id, 2 date, 3 complaint, 4
        // time_stamp.
        stmt.bindLong(1, (long) value.getComplaintId());
        if (value.getDate() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getDate());
        }
        if (value.getComplaint() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getComplaint());
        }
        // The timestamp is bound as a long with no null check.
        stmt.bindLong(4, value.getTimestamp());
    }
}
