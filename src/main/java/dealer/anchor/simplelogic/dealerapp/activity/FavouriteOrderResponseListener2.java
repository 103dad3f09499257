package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class FavouriteOrderResponseListener2
  implements b.a.b.s.b_2<String>
{
  final Favourite_Order order;

  FavouriteOrderResponseListener2(Favourite_Order paramFavourite_Order)
  {
    order = paramFavourite_Order;
  }
  
  @Override
  public void a(String paramString)
  {
    Log.i("volley", "response: " + paramString);
    Favourite_Order.response = paramString;
    // The raw response is stored statically and also handed to the task for processing.
    order.new FavouriteOrderCallback2().execute(new String[] { paramString });
  }
}
