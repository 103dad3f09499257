/*
 * Maps a Brochure onto an INSERT into new_launches. The insert call in NewLaunchDaoImpl applies it
 * to each element of a list.
 */
package dealer.anchor.simplelogic.dealerapp.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import dealer.anchor.simplelogic.dealerapp.model.Brochure;

class NewLaunchInsertionAdapter extends EntityInsertionAdapter<Brochure> {
    final NewLaunchDaoImpl dao;

    NewLaunchInsertionAdapter(NewLaunchDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // There are seven placeholders: nullif makes an id of 0 NULL, and OR ABORT throws on a
        // constraint violation.
        return "INSERT OR ABORT INTO `new_launches`(`id`,`name`,`file_path`,`file_type`,`date`,`business_unit`,`doc_type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Brochure value) {
        // Indices follow the column list: 1 id, 2 name, 3 file_path, 4 file_type, 5 date, 6
        // business_unit, 7 doc_type.
        stmt.bindLong(1, (long) value.getId());
        // Each string field gets the same branch: a null value is bound as SQL NULL, anything else
        // as text.
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getFilePath() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getFilePath());
        }
        if (value.getFileType() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getFileType());
        }
        if (value.getDate() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getDate());
        }
        if (value.getBusinessUnit() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getBusinessUnit());
        }
        if (value.getDocType() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getDocType());
        }
    }
}
