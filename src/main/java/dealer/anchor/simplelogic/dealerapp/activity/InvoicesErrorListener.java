package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

class InvoicesErrorListener implements b.a.b.s.a_2 {
    final Invoices invoices;

    InvoicesErrorListener(Invoices invoices) {
        this.invoices = invoices;
    }

    @Override
    public void a(b.a.b.x error) {
        Toast toast;
        // Progress is dismissed before leaving, so no dialog outlives the finished activity.
        this.invoices.dismissProgress();
        // Always returns to the main screen, whatever the error; toasts use the application
        // context so they still show after finish().
        Intent intent=new Intent(invoices,MainActivity.class);
        invoices.startActivity(intent);
        invoices.finish();
        if (error instanceof b.a.b.w || error instanceof b.a.b.n) {
            toast = Toast.makeText(this.invoices.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.a_2) {
            toast = Toast.makeText(this.invoices.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.v) {
            toast = Toast.makeText(this.invoices.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.l) {
            toast = Toast.makeText(this.invoices.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.o) {
            toast = Toast.makeText(this.invoices.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // Any error type not listed above shows its own message.
            toast = Toast.makeText(this.invoices.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
