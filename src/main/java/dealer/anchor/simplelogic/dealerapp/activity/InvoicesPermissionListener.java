/*
 * Dexter callback for exporting invoices. Once every requested permission is granted, it asks the
 * Invoices activity to save the invoice; an IOException becomes a stack trace and a long failure
 * toast. Separately, if any permission is permanently denied, the activity shows its permission
 * dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import android.widget.Toast;

import java.io.IOException;
import java.util.List;

class InvoicesPermissionListener implements MultiplePermissionsListener {
    private final Invoices invoices;

    InvoicesPermissionListener(Invoices invoices) {
        this.invoices = invoices;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // Continuing the token lets the permission prompt go ahead without a custom rationale.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // An IOException from saveInvoice is printed and the user is told; the permanent-denial
            // check below still runs.
            try {
                invoices.saveInvoice();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(invoices, "Export failed. Please try again.", Toast.LENGTH_LONG).show();
            }
        }

        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied()) {
            invoices.showPermissionDialog();
        }
    }
}
