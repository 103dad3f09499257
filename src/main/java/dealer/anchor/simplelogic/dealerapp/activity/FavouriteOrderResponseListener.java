/*
 * Receives the raw string from a successful Volley request, stores it in Favourite_Order's static
 * response field and hands it to a new OrderListTask of that activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;
import com.android.volley.Response;

class FavouriteOrderResponseListener implements Response.Listener<String>
{
    final Favourite_Order order;

    FavouriteOrderResponseListener(Favourite_Order order)
    {
        //init
        this.order=order;
    }


    @Override
    public void onResponse(String response)
    {
        Log.i("volley", "response: " + response);

        // The field is static, so the latest response is shared by every Favourite_Order instance.
        // The task is created with order.new because it is an inner class bound to this activity.
        Favourite_Order.response = response;
        // handing the response to the background task
        order.new OrderListTask().execute(response);


    }
}
