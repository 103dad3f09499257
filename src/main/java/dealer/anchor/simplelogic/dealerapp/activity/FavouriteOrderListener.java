package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class FavouriteOrderListener implements Response.Listener<String> {
    final Favourite_Order activity;

    FavouriteOrderListener(Favourite_Order activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        Favourite_Order.response = response;
        activity.new ParseFavouriteOrdersTask().execute(response);

    }
}
