package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

/**
 * Keeps the raw response in the static field, then hands it to CityListTask for processing.
 */
class CustomerQualityResponseListener implements Response.Listener<String> {
    CustomerQualityResponseListener(Customer_Product_Quality paramCustomer_Product_Quality) {
        this.productQuality = paramCustomer_Product_Quality;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        Customer_Product_Quality.responseJson = response;
        this.productQuality.new CityListTask().execute(response);
    }

    final Customer_Product_Quality productQuality;
}
