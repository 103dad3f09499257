/*
 * Permission error listener for the Invoices activity. It reports any Dexter request error as a
 * short toast that appends the error's toString text.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class PermissionErrorListener2 implements PermissionRequestErrorListener {
    final Invoices invoicesRef;

    PermissionErrorListener2(Invoices invoices) {
        this.invoicesRef = invoices;
    }
    @Override
    public void onError(DexterError error) {
        Toast.makeText(invoicesRef.getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
