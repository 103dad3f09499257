/*
 * Volley success listener for View_Order that logs the response body, saves it in the static
 * responseJson field and hands it to a new FavoriteResponseTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;
import com.android.volley.Response;

class ViewOrderResponseListener implements Response.Listener<String> {
    final View_Order owner;

    ViewOrderResponseListener(View_Order view_Order) {
        this.owner = view_Order;
    }

    @Override
    public void onResponse(String str) {
        Log.i("volley", "response: " + str);
        View_Order.responseJson = str;
        this.owner.new FavoriteResponseTask().execute(str);
    }
}
