/*
 * Dexter permission listener for the Invoices screen. When every requested permission is granted
 * it shows a Yes/No confirmation dialog whose button listeners are built from this object. When
 * any permission is permanently denied it hands over to the activity's permission dialog.
 * Rationale requests are continued so the system prompt goes ahead.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import dealer.anchor.simplelogic.dealerapp.model.Invoice2;

class InvoicePermissionListener implements MultiplePermissionsListener {
    final Invoice2 permissionState;
    final Invoices invoices;
    InvoicePermissionListener(Invoices activity, Invoice2 task){
        invoices = activity;
        permissionState = task;
    }
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Only the all-granted case shows the confirmation; a report with some permissions denied,
        // but none permanently, shows nothing at all.
        if (report.areAllPermissionsGranted()) {
            AlertDialog alertDialog = new AlertDialog.Builder(invoices).create();
            alertDialog.setTitle("Dealer App");
            alertDialog.setMessage(" Are you sure you want to Continue?");
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes",new InvoiceLinkClickListener(this));

            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No",new CancelDialogListener2(this));
            alertDialog.show();
        }
        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied()) {
            invoices.showPermissionDialog();
        }
    }
    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing the token without a rationale lets the request go straight on to the system
        // prompt.
        token.continuePermissionRequest();
    }
}
