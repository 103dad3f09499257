/*
 * Finishes a successful checkout for the CheckUserTask: it closes the activity's progress dialog,
 * shows the stored response message and opens the CreateOrder screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class CheckoutSuccessRunnable implements Runnable {
    final CheckOut.CheckUserTask checkout;

    CheckoutSuccessRunnable(CheckOut.CheckUserTask checkout) {
        this.checkout = checkout;
    }

    @Override
    public void run() {
        checkout.activity.progressDialog.dismiss();

        Toast toast = Toast.makeText(checkout.activity.getApplicationContext(), checkout.activity.responseMessage, Toast.LENGTH_LONG);
        // Centring the toast overrides its default placement near the bottom of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

        Intent Main = new Intent(checkout.activity.getApplicationContext(), CreateOrder.class);
        // The checkout activity is not finished here, so it stays under CreateOrder in the back
        // stack.
        checkout.activity.startActivity(Main);
    }
}
