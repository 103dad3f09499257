package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

class InvoicesErrorListener implements b.a.b.s.a_2 {
    final Invoices invoices;

    InvoicesErrorListener(Invoices invoices) {
        this.invoices=invoices;
    }

    @Override
    public void a(b.a.b.x error) {
        // The screen is left before any report: MainActivity starts and this activity finishes.
        invoices.dismissProgress();
        Intent i = new Intent(invoices, MainActivity.class);
        invoices.startActivity(i);
        invoices.finish();
        // The first matching type wins, and anything unmatched shows the error's own message.
        if (error instanceof b.a.b.w || error instanceof b.a.b.n) {
            // Toasts use the application context because this activity is already finishing.
            Toast.makeText(invoices.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof b.a.b.a_2) {
            Toast.makeText(invoices.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof b.a.b.v) {
            Toast.makeText(invoices.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof b.a.b.l) {
            Toast.makeText(invoices.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof b.a.b.o) {
            Toast.makeText(invoices.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(invoices.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
