package dealer.anchor.simplelogic.dealerapp.data.dao;

import a.a.b.b.b_2;
import a.a.b.b.f_2;
import a.a.b.b.i_2;
import a.a.b.b.j;
import d.b.c_2;

import dealer.anchor.simplelogic.dealerapp.model.Brochure;

import java.util.List;

public class NewLaunchDaoImpl implements NewLaunchDao {
    final f_2 database;
    private final b_2 __insertionAdapterOfBrochure;
    private final j __preparedStmtOfDeleteAll;

    /**
     * Builds the insert and delete-all helpers once, sharing this database.
     */
    public NewLaunchDaoImpl(f_2 database) {
        this.database = database;
        this.__insertionAdapterOfBrochure = new NewLaunchInsertionAdapter(this, database);
        this.__preparedStmtOfDeleteAll = new NewLaunchDeleteAllQuery(this, database);
    }

    @Override
    public c_2<List<Brochure>> getNewLaunches() {
        // No ORDER BY, so rows come back in no guaranteed order.
        return c_2.a(new NewLaunchQueryCallable(this, i_2.a("SELECT * FROM new_launches ", 0)));
    }
}
