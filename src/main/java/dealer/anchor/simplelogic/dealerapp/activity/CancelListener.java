/*
 * OrderList dialog button that cancels the dialog and then opens the app's settings through
 * OrderList.openAppSettings.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
  final OrderList orderList;
  
  CancelListener(OrderList orderList) {
    this.orderList = orderList;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
    this.orderList.openAppSettings();
  }
}
