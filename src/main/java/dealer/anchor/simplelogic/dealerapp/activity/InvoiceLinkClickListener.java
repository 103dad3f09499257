/*
 * Handles the confirm button of an invoice-link dialog. It copies the invoice number from the
 * permission state into the invoices activity and shows a blocking progress dialog. Then it calls
 * linkInvoice.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.util.Log;

class InvoiceLinkClickListener implements DialogInterface.OnClickListener {
    final InvoicePermissionListener source;

    InvoiceLinkClickListener(InvoicePermissionListener source) {
        this.source = source;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // linkInvoice takes no arguments, so the number reaches it only through this activity
        // field, set first.
        source.invoices.linkInvoiceNo = source.permissionState.getInvoiceNo();
        Log.d("Link Invoice no", "Link Invoice no " + source.invoices.linkInvoiceNo);
        // A new dialog replaces whatever the progressDialog field held before.
        source.invoices.progressDialog = new ProgressDialog(source.invoices, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        source.invoices.progressDialog.setMessage("Please wait....");
        source.invoices.progressDialog.setTitle("Dealer");
        source.invoices.progressDialog.setCancelable(false);
        source.invoices.progressDialog.show();
        try {
            // Only an exception thrown synchronously by linkInvoice closes the dialog here;
            // otherwise the dialog stays open after this method returns.
            source.invoices.linkInvoice();
        } catch (Exception e) {
            e.printStackTrace();
            source.invoices.progressDialog.dismiss();
        }
    }
}
