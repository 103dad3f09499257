/*
 * Reports a failed Dexter permission request on the Brochures screen as a short toast built from
 * the error's text.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

    class BrochuresPermissionErrorListener implements PermissionRequestErrorListener {
        final Brochures outer;

        BrochuresPermissionErrorListener(Brochures outer) {
            this.outer = outer;
        }

        @Override
        public void onError(DexterError error) {
            // Uses the application context, so the toast is not tied to the activity's window.
            Toast.makeText(outer.getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
        }
    }
