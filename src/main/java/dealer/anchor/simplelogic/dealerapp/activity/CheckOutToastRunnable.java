/*
 * Runnable for the checkout task that closes the progress dialog, shows responseMessage as a
 * centred long toast and opens CreateOrder, leaving AppState.orderNumber untouched.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class CheckOutToastRunnable implements Runnable {
    final CheckOut.CheckUserTask checkOut;

    CheckOutToastRunnable(CheckOut.CheckUserTask checkOut) {
        this.checkOut = checkOut;
    }

    public void run() {
        // No null check, so progressDialog must already exist when this runs.
        checkOut.activity.progressDialog.dismiss();
        Toast toast = Toast.makeText(
                checkOut.activity.getApplicationContext(),
                checkOut.activity.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent i = new Intent(checkOut.activity.getApplicationContext(),
                CreateOrder.class);
        checkOut.activity.startActivity(i);
    }
}
