/*
 * Shows PreviewOrderSwipeActivity's status text as a centred long toast, closes its progress
 * dialog and opens CreateOrder.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class PreviewOrderSuccessRunnable implements Runnable {
    final PreviewOrderSwipeActivity.PreviewOrderTask outer;

    PreviewOrderSuccessRunnable(PreviewOrderSwipeActivity.PreviewOrderTask outer) {
        this.outer=outer;
    }

    @Override
    public void run() {

        Toast toast = Toast.makeText(outer.outer.getApplicationContext(), outer.outer.status, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        outer.outer.progressDialog.dismiss();

        // The preview activity is not finished here, so pressing back from CreateOrder returns to
        // it.
        Intent i = new Intent(outer.outer.getApplicationContext(), CreateOrder.class);
        outer.outer.startActivity(i);
    }
}
