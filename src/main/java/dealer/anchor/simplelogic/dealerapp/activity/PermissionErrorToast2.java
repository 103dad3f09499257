/*
 * Receives Dexter's callback when a permission request itself fails, and shows a short toast on
 * the quality activity's application context with the error's text appended to a fixed prefix.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class PermissionErrorToast2 implements PermissionRequestErrorListener {
    final Customer_Product_Quality quality;

    PermissionErrorToast2(Customer_Product_Quality quality) {
        this.quality = quality;
    }

    @Override
    public void onError(DexterError error) {
        Toast toast = Toast.makeText(quality.getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT);
        toast.show();
    }
}
