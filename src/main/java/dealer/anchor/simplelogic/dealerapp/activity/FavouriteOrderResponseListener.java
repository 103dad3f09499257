package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class FavouriteOrderResponseListener implements b.a.b.s.b_2<String>
{
    final Favourite_Order order;

    FavouriteOrderResponseListener(Favourite_Order order)
    {
        //init
        this.order=order;
    }


    @Override
    public void a(String response)
    {
        Log.i("volley", "response: " + response);

        // Kept in a static field as well as being passed to FavouriteOrderTask.
        Favourite_Order.response = response;
        // handing the response to the background task
        order.new FavouriteOrderTask().execute(response);


    }
}
