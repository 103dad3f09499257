package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class OrderListResponseListener3 implements Response.Listener<String>{
    final OrderList list;
    OrderListResponseListener3(OrderList list){
        this.list = list;
    }
    @Override
    public void onResponse(String str) {
        Log.i("volley", "response: " + str);
        // The raw response is stored statically, then parsed on a new ParseCustomerOrdersTask.
        OrderList.responseJson = str;
        list.new ParseCustomerOrdersTask().execute(str);

    }
}
