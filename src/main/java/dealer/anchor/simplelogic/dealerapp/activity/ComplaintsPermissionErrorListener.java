package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class ComplaintsPermissionErrorListener implements PermissionRequestErrorListener {
    final ComplaintsActivity complaintsActivity;

    ComplaintsPermissionErrorListener(ComplaintsActivity activity) {
        this.complaintsActivity = activity;
    }

    /**
     * Reports a failed permission request as a short toast with the error's text;
     * nothing is retried.
     */
    public void onError(DexterError error) {
        Toast.makeText(this.complaintsActivity.getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
