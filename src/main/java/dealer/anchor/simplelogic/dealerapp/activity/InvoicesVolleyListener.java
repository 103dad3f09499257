/*
 * Stores the invoices response text in the static Invoices.responseJson and passes it to a new
 * InvoicesHost task on the Invoices screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class InvoicesVolleyListener implements com.android.volley.Response.Listener<String> {
    final Invoices invoices;

    InvoicesVolleyListener(Invoices invoices) {
        this.invoices = invoices;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        Invoices.responseJson = response;
        invoices.new InvoicesHost().execute(response);
    }
}
