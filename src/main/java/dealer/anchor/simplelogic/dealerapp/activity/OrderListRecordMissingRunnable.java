/*
 * Runs when the order list parse finds no record. It dismisses the progress dialog and shows a
 * centered "Record not exist" toast, leaving the orders list and its adapter unchanged.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class OrderListRecordMissingRunnable
  implements Runnable
{
  final OrderList.ParseOrderListTask orderListHolder;

  OrderListRecordMissingRunnable(OrderList.ParseOrderListTask paramOrderListCallback)
  {
    orderListHolder = paramOrderListCallback;
  }
  
  @Override
  public void run()
  {
    orderListHolder.outer.progressDialog.dismiss();
    Toast localToast = Toast.makeText(orderListHolder.outer, "Record not exist", Toast.LENGTH_LONG);
    localToast.setGravity(Gravity.CENTER, 0, 0);
    localToast.show();
  }
}
