/*
 * Dexter error callback for the user profile screen. When a permission request itself fails, it
 * shows a short toast reading "Error occurred! " followed by the error's text.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class PermissionErrorListener implements PermissionRequestErrorListener {
    final User_Profile activity;

    PermissionErrorListener(User_Profile user_Profile) {
        this.activity = user_Profile;
    }

    @Override
    public void onError(DexterError dexterError) {
        Toast.makeText(this.activity.getApplicationContext(), "Error occurred! " + dexterError.toString(), Toast.LENGTH_SHORT).show();
    }
}
