/*
 * UI-thread step after a successful scheme post. It closes the task's progress dialog and shows
 * the activity's stored message as a centred toast, then opens MainActivity and finishes the
 * schemes screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class CustomerSchemesSuccessRunnable implements Runnable {
    private final Customer_Schemes.CustomerSchemesPostTask handler;

    CustomerSchemesSuccessRunnable(Customer_Schemes.CustomerSchemesPostTask local) {
        handler = local;
    }

    @Override
    public void run() {
        handler.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(handler.outer.getApplicationContext(), handler.outer.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(handler.outer, MainActivity.class);
        handler.outer.startActivity(intent);
        // Finishing removes the schemes screen from the back stack, so Back from MainActivity does
        // not return to it.
        handler.outer.finish();
    }
}
