package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class SchemesResponseListener implements b.a.b.s.b_2<String> {
    final Customer_Schemes_New schemes;

    SchemesResponseListener(Customer_Schemes_New schemes) {
        this.schemes = schemes;
    }

    /**
     * Keeps the raw response in a static field, then passes it to a new SchemesTask.
     */
    public void a(String s) {
        Log.i("volley", "response: " + s);
        Customer_Schemes_New.response = s;
        schemes.new SchemesTask().execute(Customer_Schemes_New.response);
    }
}
