/*
 * Dexter callback for a failure of the permission request itself rather than a denial. It toasts
 * the error's text through Customer_Schemes_New's application context.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class SchemesPermissionErrorListener implements PermissionRequestErrorListener {
    final Customer_Schemes_New schemes;

    SchemesPermissionErrorListener(Customer_Schemes_New schemes) {
        this.schemes = schemes;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(this.schemes.getApplicationContext(), "Error occurred! " + error.toString(),  Toast.LENGTH_SHORT).show();
    }
}
