/*
 * Dexter listener for Ledger_Report export. Once every permission is granted it exports the ledger
 * if the network is up and then finishes the export. A permanently denied permission is passed to
 * the report's denial handler. Rationale requests are continued without extra UI.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import android.widget.Toast;

import java.io.IOException;
import java.util.List;

class LedgerPermissionListener implements MultiplePermissionsListener{
    /**
     * The callback parameter is also named report, so the activity must be reached as this.report
     * inside onPermissionsChecked.
     */
    final Ledger_Report report;
    LedgerPermissionListener(Ledger_Report report){
        this.report = report;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            try {
                if(this.report.networkChecker.isConnected())
                {
                    // exportType "gmail" in any case selects mode "email"; any other value selects
                    // "download".
                    this.report.exportLedger("CustomerLedger", (this.report.exportType.equalsIgnoreCase("gmail")) ? "email" : "download");
                }
                // finishExport also runs when offline, where no export was attempted.
                this.report.finishExport();
            } catch (IOException e) {
                // The IOException is printed and the user is told; the permanent-denial check below still runs.
                e.printStackTrace();
                Toast.makeText(this.report, "Ledger export failed", Toast.LENGTH_LONG).show();
            }
        }
        if (report.isAnyPermissionPermanentlyDenied()) {
            this.report.handlePermanentDenial();
        }
    }

    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing lets the system permission prompt appear without a rationale step.
        token.continuePermissionRequest();
    }

}
