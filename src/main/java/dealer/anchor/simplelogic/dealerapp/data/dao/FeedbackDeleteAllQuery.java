package dealer.anchor.simplelogic.dealerapp.data.dao;

import a.a.b.b.f_2;
import a.a.b.b.j;

class FeedbackDeleteAllQuery extends j {
    final FeedbackDaoImpl dao;

    FeedbackDeleteAllQuery(FeedbackDaoImpl dao, f_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // No WHERE clause: every row in feed_back_table is removed.
        return "DELETE FROM feed_back_table";
    }
}
