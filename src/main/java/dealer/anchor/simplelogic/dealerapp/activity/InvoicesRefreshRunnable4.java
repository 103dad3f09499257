/*
 * UI-thread step for the invoice export task. It refreshes the invoice list first, then shows the
 * activity's message as a long, centred toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class InvoicesRefreshRunnable4 implements Runnable {
    private final Invoices.InvoicesExportTask handler;

    InvoicesRefreshRunnable4(Invoices.InvoicesExportTask local) {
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
