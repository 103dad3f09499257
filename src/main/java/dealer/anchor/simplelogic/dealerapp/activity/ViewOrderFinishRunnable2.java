/*
 * Final UI step of View_Order's favourite response task. It dismisses the progress dialog, clears
 * the saved order id and number, shows the response message centered and opens OrderList.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ViewOrderFinishRunnable2
  implements Runnable
{
  final View_Order.FavoriteResponseTask viewOrderHolder;

  ViewOrderFinishRunnable2(View_Order.FavoriteResponseTask paramFavoriteResponseTask)
  {
    viewOrderHolder = paramFavoriteResponseTask;
  }
  
  @Override
  public void run()
  {
    viewOrderHolder.outer.progressDialog.dismiss();
    // Clearing these makes PreviewOrderClickListener treat the order as unsaved.
    AppState.savedOrderId = "";
    AppState.savedOrderNumber = "";
    Toast localToast = Toast.makeText(viewOrderHolder.outer, viewOrderHolder.outer.responseMessage, Toast.LENGTH_LONG);
    localToast.setGravity(Gravity.CENTER, 0, 0);
    localToast.show();
    Intent localIntent = new Intent(viewOrderHolder.outer, OrderList.class);
    // View_Order is not finished here.
    viewOrderHolder.outer.startActivity(localIntent);
  }
}
