/*
 * Run on the UI thread by the invoice export task: it reloads the invoices through the activity,
 * then toasts the activity's current message in the screen centre.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class InvoicesReloadRunnable implements Runnable {
    private final Invoices.InvoicesExportTask handler;

    InvoicesReloadRunnable(Invoices.InvoicesExportTask local) {
        handler = local;
    }

    @Override
    public void run() {
        handler.outer.refreshInvoices();
        Toast toast = Toast.makeText(handler.outer, handler.outer.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
