/*
 * Volley success handler for scheme details. It logs the raw reply, keeps it in the static
 * Scheme_Details.responseJson, and passes it to a new DetailsTask for processing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class SchemeDetailsResponseListener2 implements Response.Listener<String> {

    final Scheme_Details details;

    SchemeDetailsResponseListener2(final Scheme_Details details) {
        this.details = details;
    }
    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        Scheme_Details.responseJson = response;
        details.new DetailsTask().execute(new String[]{response});
    }
}
