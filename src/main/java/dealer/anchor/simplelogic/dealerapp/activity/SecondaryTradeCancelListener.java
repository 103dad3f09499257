/*
 * Dialog button listener that closes its dialog through cancel(), so any cancel listener set on
 * that dialog also runs.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class SecondaryTradeCancelListener implements DialogInterface.OnClickListener {

    final Secondary_Trade_Sales_Home home;

    SecondaryTradeCancelListener(Secondary_Trade_Sales_Home home) {
        this.home = home;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
