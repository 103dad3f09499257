package dealer.anchor.simplelogic.dealerapp.data.dao;

import a.a.b.b.b_2;
import a.a.b.b.f_2;

import dealer.anchor.simplelogic.dealerapp.model.Brochure;

class NewLaunchInsertionAdapter extends b_2<Brochure> {
    final NewLaunchDaoImpl dao;

    NewLaunchInsertionAdapter(NewLaunchDaoImpl dao, f_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // nullif turns an id of 0 into NULL so SQLite assigns one; ABORT fails the insert on a
        // constraint conflict.
        return "INSERT OR ABORT INTO `new_launches`(`id`,`name`,`file_path`,`file_type`,`date`,`business_unit`,`doc_type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public void a(a.a.b.a.f_2 stmt, Brochure value) {
        // Indices 1 to 7 must match the column order in the SQL; any null string is bound as SQL
        // NULL.
        stmt.a(1, (long) value.getId());
        if (value.getName() == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.getName());
        }
        if (value.getFilePath() == null) {
            stmt.a(3);
        } else {
            stmt.a(3, value.getFilePath());
        }
        if (value.getFileType() == null) {
            stmt.a(4);
        } else {
            stmt.a(4, value.getFileType());
        }
        if (value.getDate() == null) {
            stmt.a(5);
        } else {
            stmt.a(5, value.getDate());
        }
        if (value.getBusinessUnit() == null) {
            stmt.a(6);
        } else {
            stmt.a(6, value.getBusinessUnit());
        }
        if (value.getDocType() == null) {
            stmt.a(7);
        } else {
            stmt.a(7, value.getDocType());
        }
    }
}
