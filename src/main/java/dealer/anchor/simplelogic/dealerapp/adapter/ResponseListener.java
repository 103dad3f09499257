/*
 * Receives a Volley string response and logs it. It stores the response on OrderAdapter.response
 * and passes it to execute on a new ResponseParseTask of that adapter.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.util.Log;

import com.android.volley.Response;

/**
 * actual response listener
 */
class ResponseListener implements Response.Listener<String> {

  final OrderAdapter host;

  ResponseListener(OrderAdapter target) {
    host = target;
  }

  @Override
  public void onResponse(String response) {

    Log.i("volley", "response: " + response);
    host.response = response;
    (host.new ResponseParseTask()).execute(response);

  }
}
