/*
 * Reports a Dexter failure while requesting permissions for OutstandingDetails as a short toast
 * built from the error's text.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class OutstandingPermissionErrorListener implements PermissionRequestErrorListener {
    final OutstandingDetails details;

    OutstandingPermissionErrorListener(OutstandingDetails details) {
        this.details = details;
    }

    @Override
    public void onError(DexterError error) {
        // Application context is used, so the toast does not hold on to the activity.
        Toast.makeText(this.details.getApplicationContext(), "Error occurred! " + error
                .toString(), Toast.LENGTH_SHORT).show();
    }
}
