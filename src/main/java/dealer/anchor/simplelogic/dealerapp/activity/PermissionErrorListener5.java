/*
 * Dexter error listener for the scheme earning summary: any error raised while requesting
 * permissions is shown as a short toast, built with the application context, that holds the
 * error's text.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class PermissionErrorListener5 implements PermissionRequestErrorListener {
    private final Scheme_EarningSummary activity;
    PermissionErrorListener5(Scheme_EarningSummary activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(activity.getApplicationContext(), "Error occurred! "+error.toString(), Toast.LENGTH_SHORT).show();
    }
}
