/*
 * Volley success callback for the Customer_Product_Quality screen. It logs the reply and stores it
 * in the static responseJson, which all instances share. It then passes the same text to a new
 * FormOptionsTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;

class QualityResponseListener implements Response.Listener<String> {
    final Customer_Product_Quality outer;

    QualityResponseListener(Customer_Product_Quality outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(String str) {
        Log.i("volley", "response: " + str);
        Customer_Product_Quality.responseJson = str;
        outer.new FormOptionsTask().execute(str);
    }
}
