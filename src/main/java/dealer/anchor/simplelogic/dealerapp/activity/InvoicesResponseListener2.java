/*
 * Volley success callback for the invoices request: it logs the body, stores it in the static
 * Invoices.responseBody and hands it to a new InvoicesExportTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class InvoicesResponseListener2 implements com.android.volley.Response.Listener<String> {
    final Invoices invoices;

    InvoicesResponseListener2(Invoices invoices) {
        this.invoices = invoices;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        Invoices.responseBody = response;
        this.invoices.new InvoicesExportTask().execute(new String[]{response});
    }
}
