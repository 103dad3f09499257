package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class CustomerSchemesResponseListener2 implements b.a.b.s.b_2<String> {
final Customer_Schemes_New schemes;
    CustomerSchemesResponseListener2(Customer_Schemes_New paramView_Orders){
        this.schemes=paramView_Orders;
    }

    /**
     * Stores the raw response in the static field, then parses the same string in a new
     * SchemesTask.
     */
    public void a(String paramString)
    {
        Log.i("volley", "response: " + paramString);
        Customer_Schemes_New.responseJson = paramString;
        this.schemes.new SchemesTask().execute(new String[] { paramString });
    }
}
