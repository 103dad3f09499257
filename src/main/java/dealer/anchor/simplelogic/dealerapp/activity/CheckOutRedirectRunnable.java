/*
 * Runnable for the checkout task that closes the progress dialog, clears AppState.orderNumber,
 * shows the activity's responseMessage as a long centred toast and opens CreateOrder.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class CheckOutRedirectRunnable implements Runnable {
    final CheckOut.CheckUserTask checkOut;

    CheckOutRedirectRunnable(CheckOut.CheckUserTask checkOut) {
        this.checkOut = checkOut;
    }

    public void run() {
        checkOut.activity.progressDialog.dismiss();
        // The order number is emptied before CreateOrder starts, so the next screen begins without
        // the current order.
        AppState.orderNumber = "";
        Toast toast = Toast.makeText(
                checkOut.activity.getApplicationContext(),
                checkOut.activity.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent i = new Intent(checkOut.activity.getApplicationContext(),
                CreateOrder.class);
        // The checkout activity is not finished, so it stays on the back stack under CreateOrder.
        checkOut.activity.startActivity(i);
    }
}
