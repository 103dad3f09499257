package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class SchemesResponseListener implements Response.Listener<String> {
    final Customer_Schemes_New schemes;

    SchemesResponseListener(Customer_Schemes_New schemes) {
        this.schemes = schemes;
    }

    /**
     * Keeps the raw response in a static field, then passes it to a new CustomerSchemesFetchTask.
     */
    @Override
    public void onResponse(String s) {
        Log.i("volley", "response: " + s);
        Customer_Schemes_New.response = s;
        schemes.new CustomerSchemesFetchTask().execute(Customer_Schemes_New.response);
    }
}
