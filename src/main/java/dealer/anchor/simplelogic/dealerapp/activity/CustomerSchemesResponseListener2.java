/*
 * Volley success listener for Customer_Schemes_New that logs the raw response, stores it in the
 * static responseJson and passes it to a new SchemesTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class CustomerSchemesResponseListener2 implements Response.Listener<String> {
final Customer_Schemes_New schemes;
    CustomerSchemesResponseListener2(Customer_Schemes_New paramView_Orders){
        this.schemes=paramView_Orders;
    }

    @Override
    public void onResponse(String paramString)
    {
        Log.i("volley", "response: " + paramString);
        Customer_Schemes_New.responseJson = paramString;
        // Each response gets a new SchemesTask, with the string as its only argument.
        this.schemes.new SchemesTask().execute(new String[] { paramString });
    }
}
