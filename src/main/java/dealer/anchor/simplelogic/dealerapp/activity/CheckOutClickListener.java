/*
 * Click handler that makes the CheckOut screen ask for camera permissions; everything after the
 * request is handled by CheckOut.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class CheckOutClickListener implements View.OnClickListener {
    final CheckOut checkOut;

    CheckOutClickListener(CheckOut checkOut) {
        this.checkOut= checkOut;
    }

    @Override
    public void onClick(View v) {
        checkOut.requestCameraPermissions();
    }
}
