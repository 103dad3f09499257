/*
 * Contract for saving one ClaimDetail record and reading all stored claims back as an RxJava
 * Flowable list.
 */
package dealer.anchor.simplelogic.dealerapp.data.dao;

import io.reactivex.Flowable;

import dealer.anchor.simplelogic.dealerapp.model.ClaimDetail;

import java.util.List;

public interface ClaimDao {

    void insert(dealer.anchor.simplelogic.dealerapp.model.ClaimDetail claimDetail);

    Flowable<List<ClaimDetail>> getClaims();

}
