/*
 * Reports a failure of the Dexter permission request itself, as distinct from the user denying a
 * permission, with a short toast shown on MainActivity's application context.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class MainPermissionErrorListener implements PermissionRequestErrorListener {
    final MainActivity owner;

    MainPermissionErrorListener(MainActivity mainActivity) {
        this.owner = mainActivity;
    }

    @Override
    public void onError(DexterError error) {
        // The Dexter error text is appended so the failure kind shows.
        Toast.makeText(this.owner.getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
