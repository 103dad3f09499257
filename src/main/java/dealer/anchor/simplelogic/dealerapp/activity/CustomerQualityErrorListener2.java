package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

/**
 * progressDialog must be non-null here. The first matching type wins, so a subclass must be tested
 * before its superclass.
 */
class CustomerQualityErrorListener2 implements b.a.b.s.a_2 {
    final Customer_Product_Quality quality;

    CustomerQualityErrorListener2(Customer_Product_Quality customer_product_quality) {
        quality = customer_product_quality;
    }

    @Override
    public void a(b.a.b.x x) {
        quality.progressDialog.dismiss();
        if (x instanceof b.a.b.w) {
            Toast.makeText(quality.getApplicationContext(), "Network Error", 1).show();
        } else if (x instanceof b.a.b.n) {
            Toast.makeText(quality.getApplicationContext(), "Network Error", 1).show();
        } else if (x instanceof b.a.b.a_2) {
            Toast.makeText(quality.getApplicationContext(), "Server AuthFailureError  Error", 1).show();
        } else if (x instanceof b.a.b.v) {
            Toast.makeText(quality.getApplicationContext(), "Server   Error", 1).show();
        } else if (x instanceof b.a.b.l) {
            Toast.makeText(quality.getApplicationContext(), "Network   Error", 1).show();
        } else if (x instanceof b.a.b.o) {
            Toast.makeText(quality.getApplicationContext(), "ParseError   Error", 1).show();
        } else {
            // Unmatched error types show the error's own message text.
            Toast.makeText(quality.getApplicationContext(), x.getMessage(), 1).show();
        }
        quality.progressDialog.dismiss();
    }
}
