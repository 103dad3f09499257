/*
 * Dexter callback for the multiple-permission request made before a scheme link is opened. The
 * CartItem it holds supplies that link.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import dealer.anchor.simplelogic.dealerapp.model.CartItem;

class PermissionCheckListener implements MultiplePermissionsListener {
    final Customer_Schemes_New customerSchemesRef;
    final CartItem schemeDetailsRef;
    PermissionCheckListener(Customer_Schemes_New customerSchemes, CartItem schemeDetails) {
        this.customerSchemesRef = customerSchemes;
        this.schemeDetailsRef = schemeDetails;
    }
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the request straight away without showing the user any rationale first.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Only when every requested permission is granted does it show a non-cancelable wait
        // dialog and pass the item's link to openScheme. A new dialog object replaces the field on
        // each grant.
        if (report.areAllPermissionsGranted()) {
            customerSchemesRef.progressDialog = new ProgressDialog(customerSchemesRef, 5);
            customerSchemesRef.progressDialog.setMessage("Please wait....");
            customerSchemesRef.progressDialog.setTitle("Dealer");
            customerSchemesRef.progressDialog.setCancelable(false);
            customerSchemesRef.progressDialog.show();
            customerSchemesRef.openScheme(schemeDetailsRef.getLink());
        }
        // This check is separate from the grant branch. A report with a permanent denial shows the
        // settings dialog, and since not all permissions were granted, no scheme is opened.
        if (report.isAnyPermissionPermanentlyDenied()) {
            customerSchemesRef.showSettingsDialog();
        }
    }
}
