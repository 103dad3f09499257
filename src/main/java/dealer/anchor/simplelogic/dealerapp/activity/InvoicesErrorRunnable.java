/*
 * Reports a failed invoices load: it hides the Invoices activity's progress indicator, then shows
 * that activity's current message field as a long toast centred on screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class InvoicesErrorRunnable implements Runnable {
    final Invoices.InvoicesTask outer;

    InvoicesErrorRunnable(Invoices.InvoicesTask outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
        outer.outer.dismissProgress();
        Toast toast = Toast.makeText(outer.outer, outer.outer.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
