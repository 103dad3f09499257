/*
 * Volley success listener for View_Order that logs the response, stores it in the static
 * responseJson and starts a new OrderLoadTask on it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;
import com.android.volley.Response;

class ViewOrderResponseListener3 implements Response.Listener<String> {
    final View_Order order;
    ViewOrderResponseListener3(View_Order paramView_Order){
        this.order=paramView_Order;
    }
    public void onResponse(String paramString)
    {
        Log.i("volley", "response: " + paramString);
        View_Order.responseJson = paramString;
        this.order.new OrderLoadTask().execute(new String[] { paramString });
    }
}
