package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class OrderStatusVolleyListener implements b.a.b.s.b_2<String> {
    final Order_Status status;

    OrderStatusVolleyListener(Order_Status status) {
        this.status = status;
    }

    @Override
    public void a(String response) {
        Log.i("volley", "response: " + response);
        // The static field keeps the latest raw response before the parse task runs.
        Order_Status.responseJson = response;
        status.new OrderStatusParseTask().execute(response);
    }
}
