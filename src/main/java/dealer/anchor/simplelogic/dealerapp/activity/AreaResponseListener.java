package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

/**
 * Stores the area reply in the shared responseJson and parses it in an AreaListTask.
 */
class AreaResponseListener implements Response.Listener<String> {
    final Customer_Product_Quality activity;

    AreaResponseListener(Customer_Product_Quality activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        Customer_Product_Quality.responseJson = response;
        this.activity.new AreaListTask().execute(response);
    }
}
