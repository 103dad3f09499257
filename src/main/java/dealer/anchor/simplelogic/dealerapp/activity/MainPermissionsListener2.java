/*
 * Handles the result of MainActivity's Dexter multiple-permission request. When every permission
 * is granted, it stores a new NetworkChecker on the activity and opens CustomerServiceActivity if
 * the device is connected, or shows a centred toast if not. If any permission is permanently
 * denied, the activity shows its permission rationale.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

import java.util.List;

class MainPermissionsListener2 implements MultiplePermissionsListener {

    final MainActivity owner;

    MainPermissionsListener2(MainActivity mainActivity) {
        this.owner = mainActivity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continuing at once repeats the request without showing any explanation first.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        Intent i;
        if (report.areAllPermissionsGranted()) {
            // The checker is kept on the activity, so later code there can reuse it.
            this.owner.networkChecker = new NetworkChecker(this.owner.getApplicationContext());
            if (this.owner.networkChecker.isConnected()) {
                i = new Intent(this.owner.getApplicationContext(), CustomerServiceActivity.class);
                this.owner.startActivity(i);
            } else {
                Toast toast = Toast.makeText(this.owner, "You don't have internet connection.", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
        // This test is not an else, but when all permissions are granted none is permanently
        // denied, so at most one block runs; if some are denied only for now, neither runs.
        if (report.isAnyPermissionPermanentlyDenied()) {
            this.owner.showPermissionRationale();
        }
    }
}
