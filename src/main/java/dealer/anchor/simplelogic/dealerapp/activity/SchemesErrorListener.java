/*
 * Volley error handler for the Customer_Schemes_New request. It starts MainActivity and finishes
 * the schemes screen, then toasts a message chosen by error type.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class SchemesErrorListener implements Response.ErrorListener {
    final Customer_Schemes_New schemes;

    SchemesErrorListener(Customer_Schemes_New schemes) {
        this.schemes = schemes;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // No progress indicator is dismissed here. Navigation comes first, and the toast uses the
        // application context, so it still shows after finish().
        Intent intent=new Intent(schemes,MainActivity.class);
        schemes.startActivity(intent);
        schemes.finish();
        Toast toast;
        // TimeoutError and NoConnectionError are tested first. NoConnectionError is a NetworkError
        // in Volley, so moving the NetworkError branch above this one would change the text shown
        // for a lost connection.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            toast = Toast.makeText(this.schemes.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            toast = Toast.makeText(this.schemes.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            toast = Toast.makeText(this.schemes.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            toast = Toast.makeText(this.schemes.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            toast = Toast.makeText(this.schemes.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // Errors of any other type show their own message text.
            toast = Toast.makeText(this.schemes.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
