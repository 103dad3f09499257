package dealer.anchor.simplelogic.dealerapp.data.dao;

import a.a.b.b.b_2;
import a.a.b.b.f_2;
import a.a.b.b.i_2;
import a.a.b.b.j;
import d.b.c_2;

import dealer.anchor.simplelogic.dealerapp.model.ClaimDetail;

import java.util.List;

public class ClaimDaoImpl implements ClaimDao {
    private final b_2 __insertionAdapterOfClaimDetail;
    private final j __preparedStmtOfDeleteAll;
    final f_2 database;

    public ClaimDaoImpl(f_2 database) {
        this.database = database;
        this.__insertionAdapterOfClaimDetail = new ClaimInsertionAdapter(this, database);
        this.__preparedStmtOfDeleteAll = new ClaimDeleteAllQuery(this, database);
    }

    @Override
    public void insert(ClaimDetail claim) {
        // d() is in finally, so it always runs; i() is reached only if the insert does not throw.
        this.database.b();
        try {
            this.__insertionAdapterOfClaimDetail.a(claim);
            this.database.i();
        } finally {
            this.database.d();
        }
    }

    @Override
    public c_2<List<ClaimDetail>> getClaims() {
        // Newest first by time_stamp; the callable does the row mapping.
        return c_2.a(new ClaimsCallable(this, i_2.a("SELECT * FROM claims_table ORDER BY time_stamp DESC", 0)));
    }
}
