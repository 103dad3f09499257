package dealer.anchor.simplelogic.dealerapp.data.dao;

import a.a.b.b.b_2;
import a.a.b.b.f_2;
import a.a.b.b.i_2;
import a.a.b.b.j;
import d.b.c_2;

import dealer.anchor.simplelogic.dealerapp.model.FeedbackSummary;

import java.util.List;

public class FeedbackDaoImpl implements FeedbackDao {
    final f_2 database;
    private final b_2 __insertionAdapterOfFeedbackSummary;
    private final j __preparedStmtOfDeleteAll;

    /**
     * Builds the insert and delete-all helpers once, sharing this database.
     */
    public FeedbackDaoImpl(f_2 database) {
        this.database = database;
        this.__insertionAdapterOfFeedbackSummary = new FeedbackInsertionAdapter(this, database);
        this.__preparedStmtOfDeleteAll = new FeedbackDeleteAllQuery(this, database);
    }

    @Override
    public void insert(FeedbackSummary feedback) {
        // d() is in finally, so it always runs; i() is reached only when the insert succeeds.
        this.database.b();
        try {
            this.__insertionAdapterOfFeedbackSummary.a(feedback);
            this.database.i();
        } finally {
            this.database.d();
        }
    }

    @Override
    public c_2<List<FeedbackSummary>> getFeedback() {
        // Highest time_stamp first; an empty table yields an empty list.
        return c_2.a(new FeedbackQueryCallable(this, i_2.a("SELECT * FROM feed_back_table ORDER BY time_stamp DESC", 0)));
    }
}
