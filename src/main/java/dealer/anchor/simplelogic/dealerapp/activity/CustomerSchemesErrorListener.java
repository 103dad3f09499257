package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

/**
 * Shows a toast for the error type, then always goes to MainActivity and finishes, so any failure
 * leaves the schemes screen.
 */
class CustomerSchemesErrorListener implements b.a.b.s.a_2 {
    final Customer_Schemes schemes;

    CustomerSchemesErrorListener(Customer_Schemes customer_schemes) {
        schemes = customer_schemes;
    }

    @Override
    public void a(b.a.b.x x) {
        // progressDialog must be non-null. The first matching type in the chain decides the text.
        schemes.progressDialog.dismiss();
        if (x instanceof b.a.b.w) {
            Toast.makeText(schemes.getApplicationContext(), "Network Error", 1).show();
        } else if (x instanceof b.a.b.n) {
            Toast.makeText(schemes.getApplicationContext(), "Network Error", 1).show();
        } else if (x instanceof b.a.b.a_2) {
            Toast.makeText(schemes.getApplicationContext(), "Server AuthFailureError  Error", 1).show();
        } else if (x instanceof b.a.b.v) {
            Toast.makeText(schemes.getApplicationContext(), "Server   Error", 1).show();
        } else if (x instanceof b.a.b.l) {
            Toast.makeText(schemes.getApplicationContext(), "Network   Error", 1).show();
        } else if (x instanceof b.a.b.o) {
            Toast.makeText(schemes.getApplicationContext(), "ParseError   Error", 1).show();
        } else {
            Toast.makeText(schemes.getApplicationContext(), x.getMessage(), 1).show();
        }
        schemes.progressDialog.dismiss();
        Intent intent = new Intent(schemes, MainActivity.class);
        schemes.startActivity(intent);
        schemes.finish();
    }
}
