/*
 * Dexter error callback for the secondary trade screen's permission request. It reports a failure
 * of the request itself, not a denial, as a short toast with the error text.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class SecondaryTradePermissionErrorListener implements PermissionRequestErrorListener {
    final Secondary_Trade_Sales_Home home;

    SecondaryTradePermissionErrorListener(Secondary_Trade_Sales_Home home) {
        this.home = home;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(this.home.getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
