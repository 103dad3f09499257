/*
 * Dexter error listener for Scheme_Details. It reports a failed permission request as a short
 * toast that includes the error's string form, using the application context.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class SchemeDetailsPermissionErrorListener implements PermissionRequestErrorListener  {
    final Scheme_Details schemeDetails;
    SchemeDetailsPermissionErrorListener(Scheme_Details schemeDetails)
    {
        this.schemeDetails=schemeDetails;
    }
    @Override public void onError(DexterError error) {
        Toast.makeText(schemeDetails.getApplicationContext(), "Error occurred! "+error.toString(), Toast.LENGTH_SHORT).show();
    }
}
