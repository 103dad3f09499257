/*
 * Volley success handler for the order list. It logs the response, stores it in the static
 * OrderList.responseJson, and runs a new CheckDeviceTask with the string wrapped in a one-element
 * array.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;
import com.android.volley.Response;

class OrderListResponseListener2 implements Response.Listener<String> {
    final OrderList orderList;

    OrderListResponseListener2(OrderList orderList) {
        this.orderList = orderList;
    }

    @Override
    public void onResponse(String responseString) {
        Log.i("volley", "response: " + responseString);
        OrderList.responseJson = responseString;
        this.orderList.new CheckDeviceTask().execute(new String[]{responseString});
    }
}
