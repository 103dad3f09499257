package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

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
    // Closes the progress dialog before the toast so the message is not hidden behind it.
    orderListHolder.outer.progressDialog.dismiss();
    Toast localToast = Toast.makeText(orderListHolder.outer, "Record not exist", 1);
    // Gravity 17 is Gravity.CENTER.
    localToast.setGravity(17, 0, 0);
    localToast.show();
  }
}
