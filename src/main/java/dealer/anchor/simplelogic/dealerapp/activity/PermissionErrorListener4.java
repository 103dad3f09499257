/*
 * Shows a Dexter permission-request error on MainActivity as a short toast. These errors are
 * failures of the request itself, not a user denying a permission.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class PermissionErrorListener4 implements PermissionRequestErrorListener {
    final MainActivity activity;

    PermissionErrorListener4(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(activity.getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
