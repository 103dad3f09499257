package dealer.anchor.simplelogic.dealerapp.data.dao;

import a.a.b.b.b_2;
import a.a.b.b.f_2;

import dealer.anchor.simplelogic.dealerapp.model.ClaimDetail;

class ClaimInsertionAdapter extends b_2<ClaimDetail> {
    final ClaimDaoImpl dao;

    ClaimInsertionAdapter(ClaimDaoImpl dao, f_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // nullif turns an id of 0 into NULL, so a new row gets a generated id; ABORT fails the
        // insert on a conflict.
        return "INSERT OR ABORT INTO `claims_table`(`id`,`cost`,`description`,`date_string`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void a(a.a.b.a.f_2 stmt, ClaimDetail value) {
        // Indices follow the column list above; the title is written to the cost column.
        stmt.a(1, (long) value.getClaimId());
        if (value.getTitle() == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.getTitle());
        }
        if (value.getDescription() == null) {
            stmt.a(3);
        } else {
            stmt.a(3, value.getDescription());
        }
        if (value.getDate() == null) {
            stmt.a(4);
        } else {
            stmt.a(4, value.getDate());
        }
        stmt.a(5, value.getTimestamp());
    }
}
