/*
 * Handles the Dexter result for the camera permissions of Profile_Update_Picture. When all
 * permissions are granted and the device has a camera, it creates an image file for the activity's
 * current pictureType and starts a camera app with request code 1, which writes the photo into
 * that file. If the file cannot be created, the path field that matches pictureType is cleared. A
 * permanently denied permission makes the activity show its rationale; that check runs separately
 * from the grant check.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 camera permission listener
 */
class CameraPermissionListener implements MultiplePermissionsListener {
    private final Profile_Update_Picture activity;

    CameraPermissionListener(Profile_Update_Picture profile_update_picture) { activity = profile_update_picture; }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // permissionsPending is set to whether the device has a camera, and that value decides
            // between launching the camera and showing the no-camera toast.
            activity.permissionsPending = activity.hasCameraFeature();
            if (activity.permissionsPending) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // resolveActivity returns null when no installed app handles image capture; in
                // that case nothing is launched and no message is shown.
                if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                    File photoFile = null;
                    try {
                        photoFile = activity.createImageFile(activity.pictureType);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.i("Image TAG", "IOException");
                        // pictureType is matched ignoring case against seven known values, and
                        // each clears its own path field; any other value leaves all paths
                        // unchanged.
                        if (activity.pictureType.equalsIgnoreCase("outlet_signboard")) {
                            activity.outletSignboardPath = "";
                        }
                        else if (activity.pictureType.equalsIgnoreCase("passport_Photo")) {
                            activity.passportPath = "";
                        }
                        else if (activity.pictureType.equalsIgnoreCase("pancard_Photo")) {
                            activity.panCardPath = "";
                        }
                        else if (activity.pictureType.equalsIgnoreCase("Rubber_Stamp")) {
                            activity.rubberStampPath  = "";
                        }
                        else if (activity.pictureType.equalsIgnoreCase("Visiting_Card")) {
                            activity.visitingCardPath  = "";
                        }
                        else if (activity.pictureType.equalsIgnoreCase("Outlet_Display")) {
                            activity.outletDisplayPath  = "";
                        }
                        else if (activity.pictureType.equalsIgnoreCase("InShop_Display")) {
                            activity.inShopDisplayPath  = "";
                        }
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // Through EXTRA_OUTPUT the camera app writes the full-size image to this
                        // file URI instead of returning a thumbnail in the result Intent.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(photoFile));
                        // Request code 1 tags this capture when the result comes back to the
                        // activity.
                        activity.startActivityForResult(takePictureIntent, 1);
                    }
                }
            }
            else {
                Toast.makeText(activity.getApplicationContext(), "no camera on this device", Toast.LENGTH_LONG).show();
            }
        }
        if (report.isAnyPermissionPermanentlyDenied()) {
            activity.showPermissionRationale();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the request without showing an explanation first, so the system permission
        // prompt appears straight away.
        token.continuePermissionRequest();
    }
}
