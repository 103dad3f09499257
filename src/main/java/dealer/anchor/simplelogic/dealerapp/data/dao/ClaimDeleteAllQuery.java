package dealer.anchor.simplelogic.dealerapp.data.dao;

import a.a.b.b.f_2;
import a.a.b.b.j;

class ClaimDeleteAllQuery extends j {
    final ClaimDaoImpl dao;

    ClaimDeleteAllQuery(ClaimDaoImpl dao, f_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // No WHERE clause: every row in claims_table is removed.
        return "DELETE FROM claims_table";
    }
}
