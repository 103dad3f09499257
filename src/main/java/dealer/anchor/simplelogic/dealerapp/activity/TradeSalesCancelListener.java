/*
 * Dialog button handler for Secondary_Trade_Sales_Home. It cancels the dialog first and then opens
 * the app's settings through the activity's openAppSettings.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class TradeSalesCancelListener implements DialogInterface.OnClickListener  {
    final Secondary_Trade_Sales_Home tradeSalesHome;
    TradeSalesCancelListener(Secondary_Trade_Sales_Home tradeSalesHome)
    {
        this.tradeSalesHome=tradeSalesHome;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        tradeSalesHome.openAppSettings();
    }
}
