/*
 * UI-thread step for the scheme post task. It dismisses the progress dialog and shows the
 * activity's message as a long centred toast, staying on the same screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class SchemesToastRunnable implements Runnable {
    private final Customer_Schemes.CustomerSchemesPostTask handler;

    SchemesToastRunnable(Customer_Schemes.CustomerSchemesPostTask local) {
        handler = local;
    }

    @Override
    public void run() {
        handler.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(handler.outer, handler.outer.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
