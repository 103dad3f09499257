/*
 * Final UI step after the customer schemes post task. It closes the outer activity's progress
 * dialog, shows that activity's message in a centered long toast, then opens MainActivity and
 * finishes the outer activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

class CustomerSchemesFinishRunnable
  implements Runnable
{
  final Customer_Schemes.CustomerSchemesPostTask customerSchemesHolder;

  CustomerSchemesFinishRunnable(Customer_Schemes.CustomerSchemesPostTask paramCustomerSchemesCallback)
  {
    customerSchemesHolder = paramCustomerSchemesCallback;
  }
  
  @Override
  public void run()
  {
    // It touches a dialog and a toast, so it must run on the UI thread.
    customerSchemesHolder.outer.progressDialog.dismiss();
    Toast localToast = Toast.makeText(customerSchemesHolder.outer.getApplicationContext(), customerSchemesHolder.outer.message, Toast.LENGTH_LONG);
    localToast.setGravity(Gravity.CENTER, 0, 0);
    localToast.show();
    Intent localIntent = new Intent(customerSchemesHolder.outer, MainActivity.class);
    customerSchemesHolder.outer.startActivity(localIntent);
    customerSchemesHolder.outer.finish();
  }
}
