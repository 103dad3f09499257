/*
 * Positive-button handler for a MainActivity dialog. It closes the dialog first, then asks the
 * activity to open the app settings through openAppSettings.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class MainActivityYesListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivity;

    MainActivityYesListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.mainActivity.openAppSettings();
    }
}
