/*
 * Dialog button handler that cancels the dialog first and then calls the quality screen's
 * openAppSettings, whichever button index was passed.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class QualityCancelListener implements DialogInterface.OnClickListener {
    final Customer_Product_Quality quality;

    QualityCancelListener(Customer_Product_Quality quality) {
        this.quality = quality;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.quality.openAppSettings();
    }
}
