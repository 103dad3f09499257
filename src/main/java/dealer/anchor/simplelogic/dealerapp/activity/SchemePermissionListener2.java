/*
 * Dexter multi-permission callback for one scheme row. Once every requested permission is granted,
 * action "scheme" shows a non-cancelable progress dialog and calls loadScheme with the item's
 * scheme id. Action "view" stores that id in AppState.selectedSchemeId and opens Scheme_Details.
 * Other action values do nothing, and the action match ignores case.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.model.SchemeItem2;

class SchemePermissionListener2 implements MultiplePermissionsListener{
    private final Scheme_EarningSummary activity;
    private final String action;
    private final SchemeItem2 item;

    SchemePermissionListener2(Scheme_EarningSummary activity, String action, SchemeItem2 item)
    {
        this.activity = activity;
        this.action = action;
        this.item = item;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            if(action.equalsIgnoreCase("scheme")) {
                activity.progressDialog = new ProgressDialog(activity, 5);
                activity.progressDialog.setMessage("Please wait....");
                activity.progressDialog.setTitle("Dealer");
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
                // The progress dialog stays open; this listener never dismisses it.
                activity.loadScheme(item.getSchemeId());
            }else if(action.equalsIgnoreCase("view"))
            {
                AppState.selectedSchemeId = item.getSchemeId();
                // Scheme_Details is started with no extras, so the scheme id travels only through
                // AppState.
                Intent i=new Intent(activity.getApplicationContext(),Scheme_Details.class);
                activity.startActivity(i);
            }
        }

        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied()) {
            activity.showSettingsDialog();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                   PermissionToken token) {
        // Continuing the token lets the permission request proceed without a custom rationale
        // screen.
        token.continuePermissionRequest();
    }
}
