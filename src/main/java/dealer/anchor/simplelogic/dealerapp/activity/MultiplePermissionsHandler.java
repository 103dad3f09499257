/*
 * Dexter listener for MainActivity's multi-permission request. When every permission is granted
 * and the device is online, it clears AppState.orderNumber and opens CreateOrder; when offline it
 * shows a centred toast instead. If any permission is permanently denied, the activity shows its
 * rationale.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

import java.util.List;

class MultiplePermissionsHandler implements MultiplePermissionsListener {
    final MainActivity activity;

    MultiplePermissionsHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing the token lets the system permission prompt appear again without first
        // showing an explanation.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // A new NetworkChecker is stored on the activity each time all permissions are
            // granted.
            this.activity.networkChecker = new NetworkChecker(this.activity.getApplicationContext());
            if (this.activity.networkChecker.isConnected()) {
                AppState.orderNumber = "";
                Intent intent = new Intent(this.activity, CreateOrder.class);
                this.activity.startActivity(intent);
            } else {
                Toast toast = Toast.makeText(this.activity, "You don't have internet connection.", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
        // Checked separately from the grant branch, but when all permissions are granted none can
        // be permanently denied, so at most one branch acts.
        if (report.isAnyPermissionPermanentlyDenied()) {
            this.activity.showPermissionRationale();
        }
    }
}
