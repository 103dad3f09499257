/*
 * Volley success listener for the previous customer services request that logs each body. Each
 * response replaces the static responseJson before the task starts, and a new inner task is built
 * every time since an AsyncTask executes only once.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

/**
 * Stores the raw response statically before handing it to PreviousServicesCallback for processing.
 */
class PreviousServicesResponseListener implements Response.Listener<String> {
    PreviousServicesResponseListener(Previous_Customer_Services paramPrevious_Customer_Services) {
        this.previousServices = paramPrevious_Customer_Services;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        Previous_Customer_Services.responseJson = response;
        this.previousServices.new PreviousServicesCallback().execute(response);
    }

    final Previous_Customer_Services previousServices;
}
