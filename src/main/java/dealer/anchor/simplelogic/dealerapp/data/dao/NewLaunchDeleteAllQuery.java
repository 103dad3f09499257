package dealer.anchor.simplelogic.dealerapp.data.dao;

import a.a.b.b.f_2;
import a.a.b.b.j;

class NewLaunchDeleteAllQuery extends j {
    final NewLaunchDaoImpl dao;

    NewLaunchDeleteAllQuery(NewLaunchDaoImpl dao, f_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // No WHERE clause: every row in new_launches is removed.
        return "DELETE FROM new_launches";
    }
}
