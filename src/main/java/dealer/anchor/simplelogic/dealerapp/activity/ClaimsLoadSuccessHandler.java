/*
 * Passes the loaded claims list straight to ClaimsActivity.showClaims for display, with no
 * filtering in between.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import io.reactivex.functions.Consumer;

import java.util.List;

import dealer.anchor.simplelogic.dealerapp.model.ClaimDetail;

class ClaimsLoadSuccessHandler implements Consumer<List<ClaimDetail>> {
    final ClaimsActivity claimsActivity;

    ClaimsLoadSuccessHandler(ClaimsActivity claimsActivity2) {
        this.claimsActivity = claimsActivity2;
    }

    @Override
    public void accept(List<ClaimDetail> claimDetails) {
        this.claimsActivity.showClaims(claimDetails);
    }
}
