/*
 * On a successful string response, logs it, stores it in the static Favourite_Order.response, and
 * passes it to a new DeviceCheckTask made on the given activity and run at once.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;
import com.android.volley.Response;

class OrderResponseListener2
  implements Response.Listener<String>
{
  final Favourite_Order order;

  OrderResponseListener2(Favourite_Order paramFavourite_Order)
  {
    order = paramFavourite_Order;
  }
  
  @Override
  public void onResponse(String paramString)
  {
    Log.i("volley", "response: " + paramString);
    // Static, so the last response is shared by every Favourite_Order instance.
    Favourite_Order.response = paramString;
    order.new DeviceCheckTask().execute(new String[] { paramString });
  }
}
