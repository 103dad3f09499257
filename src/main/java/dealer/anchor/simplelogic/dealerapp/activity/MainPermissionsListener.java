/*
 * Receives the result of a Dexter multi-permission request made by MainActivity and routes the
 * user by the activity's query key. The key is set before the request and matched ignoring case.
 * Only when every permission is granted does it check connectivity and open the screen for that
 * key; with no connection, a centred toast is shown instead. A permanently denied permission makes
 * the activity show its rationale. If the key matches none of the six known values, nothing opens.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

import java.util.List;

class MainPermissionsListener implements MultiplePermissionsListener {
    final MainActivity owner;

    MainPermissionsListener(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // No custom rationale is shown at this point; continuing lets the system permission prompt
        // proceed.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
         /* check if all permissions are granted or not */
        if (report.areAllPermissionsGranted()) {
          /*Perform Tasks according to query*/
            if (owner.query.equalsIgnoreCase("new_launch")) {
                // Each branch builds a fresh NetworkChecker and stores it on the activity,
                // replacing any earlier one, then tests the connection once.
                owner.networkChecker = new NetworkChecker(owner.getApplicationContext());
                if (!owner.networkChecker.isConnected()) {
                    Toast toast = Toast.makeText(owner, "You don't have internet connection.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // The new_launch and brochures keys both lead to the Brochures screen.
                    Intent intent = new Intent(owner.getApplicationContext(), Brochures.class);
                    owner.startActivity(intent);
                }
            } else if (owner.query.equalsIgnoreCase("u_profile")) {
                owner.networkChecker = new NetworkChecker(owner.getApplicationContext());
                if (!owner.networkChecker.isConnected()) {
                    Toast toast = Toast.makeText(owner, "You don't have internet connection.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    Intent intent = new Intent(owner.getApplicationContext(), User_Profile.class);
                    owner.startActivity(intent);
                }
            } else if (owner.query.equalsIgnoreCase("schemes")) {
                owner.networkChecker = new NetworkChecker(owner.getApplicationContext());
                if (!owner.networkChecker.isConnected()) {
                    Toast toast = Toast.makeText(owner, "You don't have internet connection.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // Only this branch passes the activity itself, not the application context, as
                    // the Intent's context.
                    Intent intent = new Intent(owner, Scheme_Filter_Activity.class);
                    owner.startActivity(intent);
                }
            } else if (owner.query.equalsIgnoreCase("video")) {
                owner.networkChecker = new NetworkChecker(owner.getApplicationContext());
                if (!owner.networkChecker.isConnected()) {
                    Toast toast = Toast.makeText(owner, "You don't have internet connection.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    Intent intent = new Intent(owner.getApplicationContext(), VideoAdd_Activity.class);
                    owner.startActivity(intent);
                }
            } else if (owner.query.equalsIgnoreCase("brochures")) {
                owner.networkChecker = new NetworkChecker(owner.getApplicationContext());
                if (!owner.networkChecker.isConnected()) {
                    Toast toast = Toast.makeText(owner, "You don't have internet connection.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // Same destination as new_launch, reached from the brochures key.
                    Intent intent = new Intent(owner.getApplicationContext(), Brochures.class);
                    owner.startActivity(intent);
                }
            } else if (owner.query.equalsIgnoreCase("Target")) {
                owner.networkChecker = new NetworkChecker(owner.getApplicationContext());
                if (!owner.networkChecker.isConnected()) {
                    Toast toast = Toast.makeText(owner, "You don't have internet connection.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // The key is matched ignoring case, so "target" or "TARGET" also lands here.
                    Intent intent = new Intent(owner.getApplicationContext(), Target_Achiement_main.class);
                    owner.startActivity(intent);
                }
            }
        }
        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied()) {
            // This check is separate from the granted branch. It also runs after a partial grant,
            // where no screen was opened above.
            owner.showPermissionRationale();
        }
    }
}
