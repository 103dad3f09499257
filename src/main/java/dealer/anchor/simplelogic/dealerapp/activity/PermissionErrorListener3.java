/*
 * Error callback for Dexter permission requests made by the picture upload screen. It shows the
 * error's text in a short toast and does nothing else.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class PermissionErrorListener3 implements PermissionRequestErrorListener {
    final Profile_Update_Picture owner;

    PermissionErrorListener3(Profile_Update_Picture owner) {
        this.owner = owner;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(owner.getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
