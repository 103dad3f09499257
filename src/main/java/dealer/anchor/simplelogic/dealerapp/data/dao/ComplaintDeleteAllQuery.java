package dealer.anchor.simplelogic.dealerapp.data.dao;

import a.a.b.b.f_2;
import a.a.b.b.j;

class ComplaintDeleteAllQuery extends j {
    final ComplaintDaoImpl dao;

    ComplaintDeleteAllQuery(ComplaintDaoImpl dao, f_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // No WHERE clause: every row in complaint_table is removed.
        return "DELETE FROM complaint_table";
    }
}
