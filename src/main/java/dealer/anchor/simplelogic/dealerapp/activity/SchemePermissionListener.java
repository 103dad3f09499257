/*
 * Receives the Dexter result of a multiple-permission request for the Scheme_Details screen. When
 * every permission is granted, it stores a new network checker on the screen. If that checker
 * reports a connection, the screen loads the "SchemeEarning" report by email or as a download.
 * showSchemeDetails then runs whether or not there is a connection. An IOException thrown in this
 * block is logged and reported in a toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import android.widget.Toast;

import java.io.IOException;
import java.util.List;

import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class SchemePermissionListener implements MultiplePermissionsListener {

    final Scheme_Details screen;

    SchemePermissionListener(Scheme_Details details) {
        screen = details;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // check if all permissions are granted
        if (report.areAllPermissionsGranted()) {
            try {

                this.screen.networkChecker = new NetworkChecker(this.screen.getApplicationContext());

                if (this.screen.networkChecker.isConnected()) {

                    // An exportType of "gmail" requests the report by email; any other value
                    // downloads it.
                    if (this.screen.exportType.equalsIgnoreCase("gmail")) {
                        this.screen.loadReport("SchemeEarning", "email");

                    } else {

                        this.screen.loadReport("SchemeEarning", "download");
                    }
                }
                // Runs even when the checker reports no connection, so the details are shown
                // without a report load.
                this.screen.showSchemeDetails();

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this.screen, "Export failed. Please try again.", Toast.LENGTH_LONG).show();
            }

        }
        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied()) {
            this.screen.handlePermanentDenial();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the request at once instead of showing a rationale first.
        token.continuePermissionRequest();
    }
}
