package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

/**
 * Shows a fixed "Scheme document not found." toast centred. It does not touch any progress dialog.
 */
class SchemeNotFoundToastRunnable implements Runnable {
    final Customer_Schemes_New.CustomerSchemesCallback owner;

    SchemeNotFoundToastRunnable(Customer_Schemes_New.CustomerSchemesCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final Toast toast = Toast.makeText(owner.parent, "Scheme document not found.", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
