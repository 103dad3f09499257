/*
 * Volley success listener for secondary trade sales: it logs the raw reply, keeps it in the static
 * Secondary_Trade_Sales.responseJson and hands it to a new FetchSalesTask on the activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;

class SecondaryTradeSalesResponseListener implements Response.Listener<String> {
    private final Secondary_Trade_Sales activity;

    SecondaryTradeSalesResponseListener(Secondary_Trade_Sales activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley","response: "+response);
        Secondary_Trade_Sales.responseJson = response;
        activity.new FetchSalesTask().execute(response);
    }
}
