package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

/**
 * Dialog click listener that cancels the dialog and hands over to MapsActivity
 */
class MapsCancelClickListener implements DialogInterface.OnClickListener {

    final MapsActivity activity;

    MapsCancelClickListener(MapsActivity activity) {
        this.activity = activity;
    }

    /**
     * The dialog is cancelled before MapsActivity carries on with afterPermissionDialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        activity.afterPermissionDialog();
    }
}
