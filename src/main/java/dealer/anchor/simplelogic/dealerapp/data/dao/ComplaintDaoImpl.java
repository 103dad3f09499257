package dealer.anchor.simplelogic.dealerapp.data.dao;

import a.a.b.b.b_2;
import a.a.b.b.f_2;
import a.a.b.b.j;

import dealer.anchor.simplelogic.dealerapp.model.ComplaintSummary;

public class ComplaintDaoImpl implements ComplaintDao {
    private final b_2 __insertionAdapterOfComplaintSummary;
    private final j __preparedStmtOfDeleteAll;
    private final f_2 database;

    public ComplaintDaoImpl(f_2 database) {
        this.database = database;
        this.__insertionAdapterOfComplaintSummary = new ComplaintInsertionAdapter(this, database);
        this.__preparedStmtOfDeleteAll = new ComplaintDeleteAllQuery(this, database);
    }

    @Override
    public void insert(ComplaintSummary complaintSummary) {
        // d() sits in finally and runs even when the insert throws; i() is then skipped.
        this.database.b();
        try {
            this.__insertionAdapterOfComplaintSummary.a(complaintSummary);
            this.database.i();
        } finally {
            this.database.d();
        }
    }
}
