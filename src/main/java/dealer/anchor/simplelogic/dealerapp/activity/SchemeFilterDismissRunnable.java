/*
 * Closes the progress dialog on Scheme_Filter_Activity, then shows its responseMessage as a long,
 * centred toast, for a FilterHomeTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class SchemeFilterDismissRunnable implements Runnable {

    final Scheme_Filter_Activity.FilterHomeTask owner;

    SchemeFilterDismissRunnable(Scheme_Filter_Activity.FilterHomeTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The dialog is dismissed first so the toast is not shown behind it.
        owner.outer.progressDialog.dismiss();

        Toast toast = Toast.makeText(owner.outer, owner.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
