/*
 * Dexter permission-request error listener for MainActivity that reports the error in a toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class MainActivityPermissionErrorListener implements PermissionRequestErrorListener {
    final MainActivity activity;
    MainActivityPermissionErrorListener(MainActivity paramMainActivity){
        this.activity=paramMainActivity;
    }
    /**
     * Shows Dexter's error text in a short toast using the application
     * context.
     */
    public void onError(DexterError paramDexterError)
    {
       // DexterError is an enum, so toString gives the constant's name after the fixed prefix.
       Toast.makeText(this.activity.getApplicationContext(), "Error occurred! " + paramDexterError.toString(), Toast.LENGTH_SHORT).show();
    }
}
