/*
 * Dexter permission callback for the checkout screen. When every requested permission is granted,
 * it takes the signature pad as a transparent bitmap, shows a progress dialog the user cannot
 * cancel, stores the encoded signature in signaturePath and starts SubmitOrderTask. If any
 * permission is permanently denied, the checkout activity shows its permission dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class CheckOutPermissionListener2 implements MultiplePermissionsListener {
    private final CheckOut checkOut;

    CheckOutPermissionListener2(CheckOut checkOut) {
        this.checkOut = checkOut;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // Continuing the token lets the permission prompt go ahead without a custom rationale.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // check if all permissions are granted
        if (report.areAllPermissionsGranted()) {

            Bitmap sign = checkOut.signaturePad.getTransparentSignatureBitmap();
            checkOut.progressDialog = new ProgressDialog(checkOut);
            checkOut.progressDialog.setMessage("Please Wait...");
            checkOut.progressDialog.setTitle("Dealer");
            checkOut.progressDialog.setCancelable(false);
            checkOut.progressDialog.show();
            // signaturePath is filled before SubmitOrderTask is created and executed.
            checkOut.signaturePath = checkOut.encodeImage(sign);
            checkOut.new SubmitOrderTask()
                    .execute();
        }

        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied()) {
            checkOut.showPermissionDialog();
        }
    }
}
