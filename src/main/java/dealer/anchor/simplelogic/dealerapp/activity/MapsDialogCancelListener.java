/*
 * Dialog button listener that cancels the dialog whichever button was pressed, ignoring the which
 * argument.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

    class MapsDialogCancelListener  implements DialogInterface.OnClickListener {
        final MapsActivity outer;

        MapsDialogCancelListener(MapsActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // just close the dialog
            dialog.cancel();
        }
    }
