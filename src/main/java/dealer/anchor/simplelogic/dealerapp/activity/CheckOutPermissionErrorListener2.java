/*
 * Shows a short toast with the Dexter error text when the permission request started from CheckOut
 * fails with an error.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class CheckOutPermissionErrorListener2 implements PermissionRequestErrorListener {

    final CheckOut activity;

    CheckOutPermissionErrorListener2(CheckOut activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        // The toast is built on the application context rather than on the activity itself.
        Toast.makeText(activity.getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
