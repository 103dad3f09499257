/*
 * Volley success callback for Favourite_Order: logs the raw reply, stores it in the activity's
 * static response field, then passes it to a new OrderItemsTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class OrderListener implements Response.Listener<String> {
    final Favourite_Order activity;

    OrderListener(Favourite_Order activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        Favourite_Order.response = response;
        activity.new OrderItemsTask().execute(response);

    }
}
