package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class InvoicesResponseListener implements b.a.b.s.b_2<String> {
    final Invoices invoices;

    InvoicesResponseListener(Invoices invoices) {
        this.invoices = invoices;
    }

    @Override
    public void a(String responseString) {
        Log.i("volley", "response: " + responseString);
        // Keeps the raw response in a static field, then parses it in a background task.
        Invoices.responseText=responseString;
        this.invoices.new InvoicesTask().execute(responseString);
    }
}
