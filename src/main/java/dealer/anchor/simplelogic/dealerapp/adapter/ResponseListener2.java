package dealer.anchor.simplelogic.dealerapp.adapter;

import android.util.Log;

class ResponseListener2 implements b.a.b.s.b_2<String> {
    final OrderListAdapter owner;

    ResponseListener2(OrderListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void a(String response) {
        Log.i("volley", "response: " + response);
        // The raw body is kept on the adapter before a new ParseOrdersTask parses it.
        this.owner.responseBody = response;
        this.owner.new ParseOrdersTask().execute(new String[]{response});
    }
}
