/*
 * Dexter error callback for the product quality screen that shows a short toast of "Error
 * occurred! " followed by the DexterError's string form, and changes no state.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class PermissionErrorHandler
  implements PermissionRequestErrorListener
{
  final Customer_Product_Quality quality;

  PermissionErrorHandler(Customer_Product_Quality paramCustomer_Product_Quality)
  {
    quality = paramCustomer_Product_Quality;
  }
  
  @Override
  public void onError(DexterError paramDexterError)
  {
    Toast.makeText(quality.getApplicationContext(), "Error occurred! " + paramDexterError.toString(), Toast.LENGTH_SHORT).show();
  }
}
