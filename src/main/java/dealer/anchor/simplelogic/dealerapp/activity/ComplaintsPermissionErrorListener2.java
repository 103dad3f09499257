/*
 * Reports a failed Dexter permission request as a short toast, using the complaints screen's
 * application context, with the error's text after a fixed "Error occurred!" prefix.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class ComplaintsPermissionErrorListener2 implements PermissionRequestErrorListener {
    final ComplaintsActivity holder;

    ComplaintsPermissionErrorListener2(ComplaintsActivity complaintsActivity) {
        this.holder = complaintsActivity;
    }

    public void onError(DexterError error) {
        Toast.makeText(this.holder.getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
