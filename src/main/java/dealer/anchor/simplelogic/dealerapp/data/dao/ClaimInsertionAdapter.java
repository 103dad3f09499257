/*
 * Maps one ClaimDetail onto the positional parameters of an INSERT into claims_table.
 * ClaimDaoImpl.insert drives it.
 */
package dealer.anchor.simplelogic.dealerapp.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import dealer.anchor.simplelogic.dealerapp.model.ClaimDetail;

class ClaimInsertionAdapter extends EntityInsertionAdapter<ClaimDetail> {
    final ClaimDaoImpl dao;

    ClaimInsertionAdapter(ClaimDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // nullif sends an id of 0 as NULL instead of 0. OR ABORT makes a constraint violation
        // throw and abort the statement.
        return "INSERT OR ABORT INTO `claims_table`(`id`,`cost`,`description`,`date_string`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, ClaimDetail value) {
        // Placeholders are numbered from 1 in column-list order. getTitle is bound to the cost
        // column, and ClaimsCallable reads cost back into the title, so the two mappings must
        // change together.
        stmt.bindLong(1, (long) value.getClaimId());
        if (value.getTitle() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getDescription());
        }
        if (value.getDate() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getDate());
        }
        // The timestamp is bound with bindLong directly, with no null branch.
        stmt.bindLong(5, value.getTimestamp());
    }
}
