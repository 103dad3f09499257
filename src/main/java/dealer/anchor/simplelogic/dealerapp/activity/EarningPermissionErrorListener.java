/*
 * Reports a failure of the permission request itself. It shows a short toast with the DexterError
 * text, using the application context of the earnings summary screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class EarningPermissionErrorListener implements PermissionRequestErrorListener {

    final Scheme_EarningSummary summary;

    EarningPermissionErrorListener(Scheme_EarningSummary summary) {

        this.summary = summary;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(summary.getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT)
                .show();
    }
}
