/*
 * Shows a centred "Device Not Found" toast on the screen reached through pending.outer.outer, then
 * dismisses that screen's progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class DeviceNotFoundRunnable implements Runnable {

    final SecondaryTradeResponse pending;

    DeviceNotFoundRunnable(SecondaryTradeResponse pending) {

        this.pending = pending;
    }

    public void run() {
        Toast toast;
        toast = Toast.makeText(pending.outer.outer, "Device Not Found", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        pending.outer.outer.progressDialog.dismiss();
    }
}
