package dealer.anchor.simplelogic.dealerapp.activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

import android.widget.Toast;

import java.io.IOException;
import java.util.List;

class EarningPermissionListener implements MultiplePermissionsListener {

    final Scheme_EarningSummary summary;

    EarningPermissionListener(Scheme_EarningSummary summary) {

        this.summary = summary;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            try {
                // Connectivity only decides whether the action is logged; createReport runs either
                // way.
                summary.networkChecker = new NetworkChecker(summary.getApplicationContext());
                if (summary.networkChecker.isConnected()) {


                    // "gmail" in any case counts as email, and every other value counts as
                    // download. exportFormat must not be null.
                    if (summary.exportFormat.equalsIgnoreCase("gmail")) {

                        summary.logUserAction("SchemeEarning", "email");
                    } else {
                        summary.logUserAction("SchemeEarning", "download");
                    }

                }
                summary.createReport();

            } catch (IOException e) {
                // An IOException from logging or from report creation is printed and the user is told.
                e.printStackTrace();
                Toast.makeText(summary, "Export failed. Please try again.", Toast.LENGTH_LONG).show();
            }

        }

        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied()) {
            summary.showSettingsDialog();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // The request continues without showing any rationale.
        token.continuePermissionRequest();
    }
}
