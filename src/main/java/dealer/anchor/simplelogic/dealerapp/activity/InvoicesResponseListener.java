/*
 * Volley success handler for invoices. It logs the raw response, stores it in the static
 * Invoices.responseText, and runs a new InvoicesTask with the same string.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class InvoicesResponseListener implements com.android.volley.Response.Listener<String> {
    final Invoices invoices;

    InvoicesResponseListener(Invoices invoices) {
        this.invoices = invoices;
    }

    @Override
    public void onResponse(String responseString) {
        Log.i("volley", "response: " + responseString);
        Invoices.responseText=responseString;
        this.invoices.new InvoicesTask().execute(responseString);
    }
}
