/*
 * Final UI step of the favourite order device-check task. It closes the progress dialog, shows the
 * response message centered, clears the saved order id and number in AppState and opens
 * MainActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class FavouriteOrderFinishRunnable2
  implements Runnable
{
  final Favourite_Order.DeviceCheckTask favouriteOrderHolder;

  FavouriteOrderFinishRunnable2(Favourite_Order.DeviceCheckTask paramFavouriteOrderCallback2)
  {
    favouriteOrderHolder = paramFavouriteOrderCallback2;
  }
  
  @Override
  public void run()
  {
    favouriteOrderHolder.outer.progressDialog.dismiss();
    Toast localToast = Toast.makeText(favouriteOrderHolder.outer.getApplicationContext(), favouriteOrderHolder.outer.responseMessage, Toast.LENGTH_LONG);
    localToast.setGravity(Gravity.CENTER, 0, 0);
    localToast.show();
    // With both empty, PreviewOrderClickListener shows its "save order" toast instead of
    // previewing until a new order is saved.
    AppState.savedOrderId = "";
    AppState.savedOrderNumber = "";
    Intent localIntent = new Intent(favouriteOrderHolder.outer.getApplicationContext(), MainActivity.class);
    // The outer activity is not finished here.
    favouriteOrderHolder.outer.startActivity(localIntent);
  }
}
