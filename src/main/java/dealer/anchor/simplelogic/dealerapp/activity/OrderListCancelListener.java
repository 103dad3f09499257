package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

/**
 * Closes the dialog first, then sends the user to the app's settings screen.
 */
class OrderListCancelListener implements DialogInterface.OnClickListener {
  final OrderList orderList;
  
  OrderListCancelListener(OrderList orderList) {
    this.orderList = orderList;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
    this.orderList.openAppSettings();
  }
}
