/*
 * Click handler that wipes the CheckOut activity's signature pad so the user can sign again.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class CheckOutClickListener2 implements View.OnClickListener {
    final CheckOut checkOut;

    CheckOutClickListener2(CheckOut out) {
        this.checkOut = out;
    }

    @Override
    public void onClick(View v) {
        checkOut.signaturePad.clear();
    }
}
