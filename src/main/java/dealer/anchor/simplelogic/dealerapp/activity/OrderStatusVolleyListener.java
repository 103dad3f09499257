/*
 * Stores the order status response text in the static Order_Status.responseJson and passes it to a
 * new JsonStatusTask on the screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;
import com.android.volley.Response;

class OrderStatusVolleyListener implements Response.Listener<String> {
    final Order_Status status;

    OrderStatusVolleyListener(Order_Status status) {
        this.status = status;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        Order_Status.responseJson = response;
        status.new JsonStatusTask().execute(response);
    }
}
