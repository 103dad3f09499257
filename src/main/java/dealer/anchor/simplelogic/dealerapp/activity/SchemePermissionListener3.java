/*
 * Dexter callback for the scheme screen's export: once every requested permission is granted it
 * exports the SchemeShortfall report by email or download when connected, then calls
 * completeExport; a permanently denied permission opens the settings dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.IOException;
import java.util.List;

class SchemePermissionListener3 implements MultiplePermissionsListener {
    final Customer_Schemes_New schemesActivity;

    SchemePermissionListener3(Customer_Schemes_New customer_Schemes_New) {
        this.schemesActivity = customer_Schemes_New;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // The two checks are independent: a partial grant with a permanent denial skips the export
        // but still shows the settings dialog.
        if (report.areAllPermissionsGranted()) {
            try {
                // exportMode "gmail" sends by email. Any other value, including "csv", downloads
                // instead. completeExport runs even when offline.
                if (this.schemesActivity.exportHelper.isConnected()) {
                    if (this.schemesActivity.exportMode.equalsIgnoreCase("gmail")) {
                        this.schemesActivity.exportReport("SchemeShortfall", "email");
                    } else {
                        this.schemesActivity.exportReport("SchemeShortfall", "download");
                    }
                }
                this.schemesActivity.completeExport();
            } catch (IOException e) {
                // An IOException from exportReport or completeExport is printed and the callback
                // returns normally.
                e.printStackTrace();
            }
        }
        if (report.isAnyPermissionPermanentlyDenied()) {
            this.schemesActivity.showSettingsDialog();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // Continuing the request lets the system prompt appear again without showing a rationale
        // first.
        token.continuePermissionRequest();
    }
}
