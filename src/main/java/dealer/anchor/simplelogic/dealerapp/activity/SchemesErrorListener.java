package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

class SchemesErrorListener implements b.a.b.s.a_2 {
    final Customer_Schemes_New schemes;

    SchemesErrorListener(Customer_Schemes_New schemes) {
        this.schemes = schemes;
    }

    @Override
    public void a(b.a.b.x error) {
        // Always returns to the main screen, whatever the error; the toast uses the application
        // context so it still shows after finish().
        Intent intent=new Intent(schemes,MainActivity.class);
        schemes.startActivity(intent);
        schemes.finish();
        Toast toast;
        // Two error types share the network text; any type not listed here shows the error's own
        // message.
        if (error instanceof b.a.b.w || error instanceof b.a.b.n) {
            toast = Toast.makeText(this.schemes.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.a_2) {
            toast = Toast.makeText(this.schemes.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.v) {
            toast = Toast.makeText(this.schemes.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.l) {
            toast = Toast.makeText(this.schemes.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.o) {
            toast = Toast.makeText(this.schemes.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(this.schemes.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
