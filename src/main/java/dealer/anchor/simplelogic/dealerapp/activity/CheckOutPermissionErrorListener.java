/*
 * Dexter error callback for the CheckOut activity. It shows a short Toast reading "Error occurred!
 * " followed by the DexterError's toString text, built on the activity's application context.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class CheckOutPermissionErrorListener
    implements PermissionRequestErrorListener
{

    final CheckOut checkOut;

    CheckOutPermissionErrorListener(CheckOut activity)
    {
       checkOut= activity;
    }

    @Override
    public void onError(DexterError dexterError)
    {
        Toast.makeText(checkOut.getApplicationContext(), (new StringBuilder()).append("Error occurred! ").append(dexterError.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
