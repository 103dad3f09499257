package dealer.anchor.simplelogic.dealerapp.data.dao;

import a.a.b.b.b_2;
import a.a.b.b.f_2;

import dealer.anchor.simplelogic.dealerapp.model.FeedbackSummary;

class FeedbackInsertionAdapter extends b_2<FeedbackSummary> {
    final FeedbackDaoImpl dao;

    FeedbackInsertionAdapter(FeedbackDaoImpl dao, f_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // nullif maps an id of 0 to NULL so a new id is generated; ABORT fails the insert on a
        // conflict.
        return "INSERT OR ABORT INTO `feed_back_table`(`id`,`date`,`feedback`,`time_stamp`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void a(a.a.b.a.f_2 stmt, FeedbackSummary value) {
        // Indices 1 to 4 follow the column order in the SQL above.
        stmt.a(1, (long) value.getFeedbackId());
        if (value.getDate() == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.getDate());
        }
        if (value.getFeedback() == null) {
            stmt.a(3);
        } else {
            stmt.a(3, value.getFeedback());
        }
        stmt.a(4, value.getTimestamp());
    }
}
