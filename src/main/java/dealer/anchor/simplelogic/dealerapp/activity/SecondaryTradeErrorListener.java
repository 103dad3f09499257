package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

class SecondaryTradeErrorListener implements b.a.b.s.a_2 {
    final Secondary_Trade_Sales sales;

    SecondaryTradeErrorListener(Secondary_Trade_Sales paramContact_Us) {
        this.sales = paramContact_Us;
    }

    /**
     * Every error leaves for MainActivity without flags, before the toast. Toasts use the
     * application context, so they still show after finish().
     */
    public void a(b.a.b.x error) {
        Intent localIntent = new Intent(this.sales, MainActivity.class);
        this.sales.startActivity(localIntent);
        this.sales.finish();
        if ((error instanceof b.a.b.w)) {
            Toast.makeText(this.sales.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
        } else if ((error instanceof b.a.b.n)) {
            Toast.makeText(this.sales.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
        } else if ((error instanceof b.a.b.a_2)) {
            Toast.makeText(this.sales.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
        } else if ((error instanceof b.a.b.v)) {
            Toast.makeText(this.sales.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG).show();
        } else if ((error instanceof b.a.b.l)) {
            Toast.makeText(this.sales.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG).show();
        } else if ((error instanceof b.a.b.o)) {
            Toast.makeText(this.sales.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this.sales.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();

        }
    }
}
