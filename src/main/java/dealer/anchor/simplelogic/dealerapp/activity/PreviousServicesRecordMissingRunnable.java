/*
 * Runs when the previous services lookup finds no record and only shows a centered long "Record
 * not exist" toast. No progress dialog is dismissed and the services list is untouched.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class PreviousServicesRecordMissingRunnable
  implements Runnable
{
  final Previous_Customer_Services.PreviousServicesCallback previousServicesHolder;

  PreviousServicesRecordMissingRunnable(Previous_Customer_Services.PreviousServicesCallback paramPreviousServicesCallback)
  {
    previousServicesHolder = paramPreviousServicesCallback;
  }
  
  @Override
  public void run()
  {
    Toast localToast = Toast.makeText(previousServicesHolder.outer, "Record not exist", Toast.LENGTH_LONG);
    localToast.setGravity(Gravity.CENTER, 0, 0);
    localToast.show();
  }
}
