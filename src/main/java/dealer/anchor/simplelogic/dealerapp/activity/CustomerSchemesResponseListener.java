/*
 * Volley success listener for the customer schemes request that also logs the body. Each response
 * overwrites the static responseJson, and a fresh inner task is made per call because an AsyncTask
 * instance can execute only once.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

/**
 * Stores the raw response statically before handing it to CustomerSchemesPostTask.
 */
class CustomerSchemesResponseListener implements Response.Listener<String> {
    CustomerSchemesResponseListener(Customer_Schemes paramCustomer_Schemes) {
        this.schemes = paramCustomer_Schemes;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        Customer_Schemes.responseJson = response;
        this.schemes.new CustomerSchemesPostTask().execute(response);
    }

    final Customer_Schemes schemes;
}
