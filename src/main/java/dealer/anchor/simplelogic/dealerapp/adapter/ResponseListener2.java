package dealer.anchor.simplelogic.dealerapp.adapter;

import android.util.Log;

import com.android.volley.Response;

class ResponseListener2 implements Response.Listener<String> {
    final OrderListAdapter owner;

    ResponseListener2(OrderListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        // The raw body is kept on the adapter before a new FavoriteUpdateTask parses it.
        this.owner.responseBody = response;
        this.owner.new FavoriteUpdateTask().execute(new String[]{response});
    }
}
