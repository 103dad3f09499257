/*
 * Runs when an invoices lookup finds no record. It hides the progress, shows a centered long
 * "Record not exist" toast and empties the activity's invoice list.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class InvoicesRecordMissingRunnable
  implements Runnable
{
  final Invoices.InvoicesHost invoicesHolder;

  InvoicesRecordMissingRunnable(Invoices.InvoicesHost paramInvoicesCallback)
  {
    invoicesHolder = paramInvoicesCallback;
  }
  
  @Override
  public void run()
  {
    invoicesHolder.outer.dismissProgress();
    Toast localToast = Toast.makeText(invoicesHolder.outer, "Record not exist", Toast.LENGTH_LONG);
    localToast.setGravity(Gravity.CENTER, 0, 0);
    localToast.show();
    invoicesHolder.outer.invoiceList.clear();
  }
}
