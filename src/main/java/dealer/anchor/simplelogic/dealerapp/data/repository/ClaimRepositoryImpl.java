/*
 * Passes claim reads and writes straight to the claim DAO, which it takes from the given database
 * once in the constructor. It adds no caching or thread handling of its own, so callers decide
 * where insert runs.
 */
package dealer.anchor.simplelogic.dealerapp.data.repository;

import dealer.anchor.simplelogic.dealerapp.data.dao.ClaimDao;
import dealer.anchor.simplelogic.dealerapp.local.database.ClaimDatabase;
import dealer.anchor.simplelogic.dealerapp.model.ClaimDetail;

import java.util.List;

public class ClaimRepositoryImpl implements ClaimRepository {

    private ClaimDatabase database;
    private ClaimDao claimDao;

    public ClaimRepositoryImpl(ClaimDatabase claimDatabase) {
        this.database = claimDatabase;
        claimDao = database.claimDao();
    }

    public io.reactivex.Flowable<List<ClaimDetail>> getClaims() {
        return claimDao.getClaims();
    }

    public void insert(ClaimDetail claimDetail) {
        claimDao.insert(claimDetail);
    }
}
