package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;


class SchemeResponseListener implements Response.Listener<String> {
    private final Customer_Schemes_New schemes;

    SchemeResponseListener(Customer_Schemes_New schemes) {
        this.schemes = schemes;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        // The raw response goes into a static field shared by every Customer_Schemes_New instance,
        // and is then parsed by CustomerSchemesCallback.
        Customer_Schemes_New.schemeResponse=response;
        schemes.new CustomerSchemesCallback()
                .execute(response);

    }
}
