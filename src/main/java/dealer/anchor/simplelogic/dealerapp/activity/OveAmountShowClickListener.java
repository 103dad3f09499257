/*
 * Show handler for the amount screen. It makes the button row and the PDC, bank and bank-branch
 * input layouts visible, and hides the pay button so it cannot be pressed again.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class OveAmountShowClickListener implements View.OnClickListener{
    final Ove_Out_Amount_Activity owner;

    OveAmountShowClickListener(Ove_Out_Amount_Activity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.buttonContainer.setVisibility(View.VISIBLE);
        owner.pdcTextLayout.setVisibility(View.VISIBLE);
        owner.bankTextLayout.setVisibility(View.VISIBLE);
        owner.bankBranchTextLayout.setVisibility(View.VISIBLE);
        owner.payButton.setVisibility(View.GONE);
    }
}
