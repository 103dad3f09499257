/*
 * Handles a successful Volley string reply for the brochures screen by logging it, storing it in a
 * static field and passing it to a background task.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;

class BrochuresResponseListener2 implements Response.Listener<String> {
    private final Brochures brochures;

    BrochuresResponseListener2(Brochures brochures) {
        this.brochures = brochures;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        Brochures.responseBody = response;
        // The task is an inner class, so it is created through the enclosing Brochures instance.
        brochures.new MarketingResourcesTask().execute(response);
    }
}
