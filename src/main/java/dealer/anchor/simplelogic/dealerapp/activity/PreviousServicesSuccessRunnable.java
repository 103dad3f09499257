/*
 * After a successful previous-services call, this runs on the UI thread. It closes the dialog,
 * toasts responseMessage in the centre and moves to MainActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class PreviousServicesSuccessRunnable implements Runnable {
    private final Previous_Customer_Services.PreviousServicesCallback handler;

    PreviousServicesSuccessRunnable(Previous_Customer_Services.PreviousServicesCallback local) {
        handler = local;
    }

    @Override
    public void run() {
        handler.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(handler.outer, handler.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(handler.outer, MainActivity.class);
        handler.outer.startActivity(intent);
        // Finishing removes this screen, so Back from MainActivity skips it.
        handler.outer.finish();
    }
}
