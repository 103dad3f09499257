/*
 * Reports a failed Dexter permission request on the customer schemes screen as a short toast. The
 * text is "Error occurred! " followed by the error's string form. It only informs the user;
 * nothing is retried.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class CustomerSchemesPermissionErrorListener implements PermissionRequestErrorListener {
    final Customer_Schemes_New activity;

    CustomerSchemesPermissionErrorListener(Customer_Schemes_New activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(activity.getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
