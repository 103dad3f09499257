/*
 * Volley success listener for the outstanding details request that logs the body first. The static
 * field is written before the task starts, and a new inner task is created per response because an
 * AsyncTask instance runs only once.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

/**
 * Keeps the raw response in the static field, then passes it to OutstandingDetailsMissing.
 */
class OutstandingDetailsResponseListener implements Response.Listener<String> {
    OutstandingDetailsResponseListener(OutstandingDetails paramOutstandingDetails) {
        this.outstandingDetails = paramOutstandingDetails;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        OutstandingDetails.responseJson = response;
        this.outstandingDetails.new OutstandingDetailsMissing().execute(response);
    }

    final OutstandingDetails outstandingDetails;
}
