package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

/**
 * Dismisses the parent's progress dialog, then shows its status text centred. The text is read
 * when this runs.
 */
class ShowContactUsToastRunnable implements Runnable {
    final Contact_Us.ContactsFetchTask owner;

    ShowContactUsToastRunnable(Contact_Us.ContactsFetchTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.parent.progressDialog.dismiss();
        final Toast toast = Toast.makeText(owner.parent, owner.parent.status, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
