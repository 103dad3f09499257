/*
 * Writes complaint summaries through the complaint DAO, fetched once from the given database at
 * construction. It offers only insert and does no threading itself, so the caller picks the thread
 * the write runs on.
 */
package dealer.anchor.simplelogic.dealerapp.data.repository;

import dealer.anchor.simplelogic.dealerapp.data.dao.ComplaintDao;
import dealer.anchor.simplelogic.dealerapp.local.database.ComplaintDatabase;
import dealer.anchor.simplelogic.dealerapp.model.ComplaintSummary;

public class ComplaintRepositoryImpl implements ComplaintRepository {

    private ComplaintDatabase database;
    private ComplaintDao complaintDao;

    public ComplaintRepositoryImpl(ComplaintDatabase complaintDatabase) {
        this.database = complaintDatabase;
        complaintDao = database.complaintDao();
    }

    public void insert(ComplaintSummary complaintSummary) {
        complaintDao.insert(complaintSummary);
    }
}
