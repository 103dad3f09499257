package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class OrderListResponseListener implements Response.Listener<String> {
    final OrderList owner;

    OrderListResponseListener(OrderList orderList) {
        this.owner = orderList;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        // The raw response is kept in the static responseJson before ParseOrderListTask starts
        // parsing it.
        OrderList.responseJson = response;
        this.owner.new ParseOrderListTask().execute(new String[]{response});
    }
}
