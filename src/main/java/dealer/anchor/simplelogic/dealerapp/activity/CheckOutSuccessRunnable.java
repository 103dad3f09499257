/*
 * Runs the checkout task's success step. It shows the stored server response message as a centred
 * long toast, closes the progress dialog and then opens the CreateOrder screen. Because it touches
 * views, it must run on the UI thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class CheckOutSuccessRunnable implements Runnable{
    final CheckOut.CheckUserTask owner;

    CheckOutSuccessRunnable( CheckOut.CheckUserTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast toast = Toast.makeText(owner.outer.getApplicationContext(), owner.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        owner.outer.progressDialog.dismiss();
        Intent intent = new Intent(owner.outer.getApplicationContext(), CreateOrder.class);
        owner.outer.startActivity(intent);
    }
}
