/*
 * Dialog button handler that only cancels the dialog it belongs to, so pressing it changes nothing
 * in MainActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class MainCancelListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivity;

    MainCancelListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.cancel();
    }
}
