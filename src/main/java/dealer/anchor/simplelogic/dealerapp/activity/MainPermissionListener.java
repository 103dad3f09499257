/*
 * Dexter listener for MainActivity's permission request. The rationale callback simply continues
 * the request. When every permission is granted it checks the network and the GPS provider:
 * MapsActivity opens if both are available, a LocationServiceStarter is built if GPS is off, and a
 * toast appears if there is no connection. Separately, any permanently denied permission makes the
 * activity show its rationale.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.Toast;
import android.view.Gravity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.service.LocationServiceStarter;

import java.util.List;

class MainPermissionListener implements MultiplePermissionsListener {
    final MainActivity activity;

    MainPermissionListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissiontoken) {
        // Continuing without a custom explanation lets the system prompt appear right away.
        permissiontoken.continuePermissionRequest();
    }

    public void onPermissionsChecked(MultiplePermissionsReport multiplepermissionsreport) {
        if (multiplepermissionsreport.areAllPermissionsGranted()) {
            activity.networkChecker = (new NetworkChecker(activity.getApplicationContext()));
            if (activity.networkChecker.isConnected()) {
                LocationManager locationmanager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                // "gps" is the GPS provider name, so only satellite location counts here, not
                // network location.
                if (locationmanager.isProviderEnabled("gps")) {
                    Intent intent = new Intent(activity.getApplicationContext(), MapsActivity.class);
                    activity.startActivity(intent);
                } else {
                    // Constructed for its effect alone; the instance is not kept.
                    new LocationServiceStarter(activity);
                }
            } else {
                Toast toast = Toast.makeText(activity, "You don't have internet connection.", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
        // Checked after the granted branch and independently of it.
        if (multiplepermissionsreport.isAnyPermissionPermanentlyDenied())
            activity.showPermissionRationale();
    }
}
