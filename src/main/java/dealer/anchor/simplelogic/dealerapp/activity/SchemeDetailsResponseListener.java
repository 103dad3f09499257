/*
 * Logs a successful Volley response body, stores it in the static Scheme_Details.responseBody, and
 * starts a SchemeDetailsErrorTask on the owning activity with the body as its argument.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class SchemeDetailsResponseListener implements Response.Listener<String> {
    final Scheme_Details details;

    SchemeDetailsResponseListener(Scheme_Details details) {
        this.details = details;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        Scheme_Details.responseBody = response;
        this.details.new SchemeDetailsErrorTask().execute(new String[]{response});
    }
}
