/*
 * Dexter calls this when a permission request itself fails, rather than being denied. It shows a
 * short toast whose text is the error's toString appended to a fixed prefix.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Shows a toast when a Dexter permission request fails.
 */
class PermissionErrorToast implements PermissionRequestErrorListener {
    final MainActivity activity;

    PermissionErrorToast(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(activity.getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
    }


}
