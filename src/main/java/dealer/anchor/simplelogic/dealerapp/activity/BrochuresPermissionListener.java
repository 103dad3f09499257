/*
 * Handles the result of a multi-permission request made before a brochure download. When every
 * permission is granted, it shows a blocking progress dialog and derives a file name from the URL.
 * If no file with that name exists in a folder under the public Pictures directory, it queues a
 * DownloadManager download there and records the id on the Brochures screen. If the file exists,
 * it dismisses the dialog and then either opens a video or tells the user the file is already
 * downloaded. A permanently denied permission leads to the screen's permission-denied dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.List;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class BrochuresPermissionListener implements MultiplePermissionsListener {
    final Brochures brochures;
    final String url;
    final String fileType;

    BrochuresPermissionListener(Brochures brochures, String url, String fileType) {
        this.brochures = brochures;
        this.url = url;
        this.fileType = fileType;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Goes straight on to the system request without showing a rationale of its own.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // The dialog cannot be cancelled by the user, so it stays up until code dismisses it;
            // on the download path it is left open here.
            brochures.loadingDialog = new ProgressDialog(brochures, 5);
            brochures.loadingDialog.setMessage("Please Wait....");
            brochures.loadingDialog.setTitle("Dealer App");
            brochures.loadingDialog.setCancelable(false);
            brochures.loadingDialog.show();
            brochures.downloadManager = (DownloadManager) brochures.getSystemService(Context.DOWNLOAD_SERVICE);
            String externalDowanlodPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            // The name is the text after the last slash; for example, ".../files/a.pdf?v=2" gives
            // "a.pdf?v=2", and the query is cut off below to give "a.pdf".
            String docName = url.trim().substring(url.trim().lastIndexOf('/') + 1, url.trim().length());
            // Only a '?' after the first character splits the name, and everything from the first
            // '?' on is dropped.
            if (docName.indexOf("?") > 0) {
                docName = docName.split("\\?")[0];
            }
            File file = new File(externalDowanlodPath, "Anchor_Dealer_NewLaunch/" + docName.trim());
            // This existence check is what stops a second download of the same name; a file
            // already on disk under that name is reused, whatever it holds.
            if (!file.exists()) {
                // mkdir creates only the last folder level, here Anchor_Dealer_NewLaunch.
                file.getParentFile().mkdir();
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(InputValidator.encodeUrl(url.trim())));
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.setAllowedOverRoaming(true);
                request.setVisibleInDownloadsUi(true);
                // Same folder as the path checked above, so the exists test finds this file on a
                // later tap.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "Anchor_Dealer_NewLaunch/" + docName);
                brochures.downloadId = brochures.downloadManager.enqueue(request);
                Log.e("OUTNM", "" + brochures.downloadId);
                // Each queued id is also added to downloadIds, while downloadId holds only the
                // latest one.
                brochures.downloadIds.add(brochures.downloadId);
            } else {
                Log.d("exist", "exist");
                brochures.loadingDialog.dismiss();
                // Only types beginning with "video" are opened; any other existing file just gets
                // a toast.
                if (fileType.startsWith("video")) {
                    if (file.exists()) {
                        final String OUTNM = "//" + file.toString();
                        file = new File(OUTNM.trim());
                        try {
                            brochures.openFile(file);
                        } catch (Exception e) {
                            Log.e("OUTNM", "Could not open " + file, e);
                            Toast.makeText(brochures, "Unable to open " + docName, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast toast = Toast.makeText(brochures, docName + " File Already Downloaded ", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        }
        // Checked separately from the granted case, so it runs whether or not the download branch
        // ran.
        if (report.isAnyPermissionPermanentlyDenied()) {
            brochures.showPermissionDeniedDialog();
        }
    }
}
