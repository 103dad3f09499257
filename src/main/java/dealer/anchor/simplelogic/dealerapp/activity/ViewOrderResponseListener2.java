/*
 * Volley success handler for View_Order. It logs the reply, stores it in the static
 * View_Order.responseJson, and hands it to a new StatusResponseTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class ViewOrderResponseListener2 implements Response.Listener<String> {
    final View_Order order;
    ViewOrderResponseListener2(View_Order order) {
        this.order = order;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        View_Order.responseJson = response;
        order.new StatusResponseTask().execute(new String[]{response});
    }
}
