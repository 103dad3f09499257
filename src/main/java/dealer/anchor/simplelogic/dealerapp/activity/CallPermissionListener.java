/*
 * Handles the Dexter result of asking for call permission in MapsActivity. A grant dials phone at
 * once, and a permanent denial shows the activity's denied dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.net.Uri;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Listener class for asking call permission
 */
class CallPermissionListener implements PermissionListener {

    final MapsActivity activity;
    final String phone;

    CallPermissionListener(MapsActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        // The number is appended to "tel:", so "5551234" gives "tel:5551234". ACTION_CALL dials
        // without a confirm step.
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        activity.startActivity(callIntent);
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        // A plain denial does nothing, so the user can be asked again.
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            activity.showPermissionDeniedDialog();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // No rationale is shown; continuing the token lets the system prompt appear.
        permissionToken.continuePermissionRequest();
    }
}
