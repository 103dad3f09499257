package dealer.anchor.simplelogic.dealerapp.activity;

import java.util.List;

import dealer.anchor.simplelogic.dealerapp.model.ClaimDetail;

/**
 * Passes each emitted claims list straight to showClaims, with no filtering here.
 */
class ClaimsListConsumer implements d.b.d.d_2<List<ClaimDetail>> {
    final ClaimsActivity claimsActivity;

    ClaimsListConsumer(ClaimsActivity claimsActivity2) {
        this.claimsActivity = claimsActivity2;
    }

    @Override
    public void accept(List<ClaimDetail> claimDetails) {
        this.claimsActivity.showClaims(claimDetails);
    }
}
