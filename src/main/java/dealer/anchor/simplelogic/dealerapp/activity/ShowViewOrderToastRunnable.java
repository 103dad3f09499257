package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

/**
 * Shows the parent's responseMessage centred, then dismisses its progress dialog. The message is
 * read when this runs.
 */
class ShowViewOrderToastRunnable implements Runnable {
    final View_Order.StatusResponseTask owner;

    ShowViewOrderToastRunnable(View_Order.StatusResponseTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final Toast toast = Toast.makeText(owner.parent, owner.parent.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        owner.parent.progressDialog.dismiss();
    }
}
