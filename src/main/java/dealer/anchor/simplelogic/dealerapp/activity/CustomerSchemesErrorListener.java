/*
 * Volley error listener for Customer_Schemes. It hides the progress dialog, shows a long toast
 * chosen by the error's class, then leaves the screen for MainActivity. So any failed request ends
 * the schemes screen rather than letting the user retry in place.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import android.content.Intent;
import android.widget.Toast;

class CustomerSchemesErrorListener implements Response.ErrorListener {
    final Customer_Schemes schemes;

    CustomerSchemesErrorListener(Customer_Schemes customer_schemes) {
        schemes = customer_schemes;
    }

    @Override
    public void onErrorResponse(VolleyError x) {
        // progressDialog must be non-null. The second dismiss below has no further effect once the
        // dialog is already closed.
        schemes.progressDialog.dismiss();
        if (x instanceof TimeoutError) {
            Toast.makeText(schemes.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
        } else if (x instanceof NoConnectionError) {
            Toast.makeText(schemes.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
        } else if (x instanceof AuthFailureError) {
            Toast.makeText(schemes.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
        } else if (x instanceof ServerError) {
            Toast.makeText(schemes.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG).show();
        } else if (x instanceof NetworkError) {
            Toast.makeText(schemes.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG).show();
        } else if (x instanceof ParseError) {
            Toast.makeText(schemes.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(schemes.getApplicationContext(), x.getMessage(), Toast.LENGTH_LONG).show();
        }
        schemes.progressDialog.dismiss();
        // Runs for every error type, after the toast is shown. Finishing removes Customer_Schemes
        // from the back stack, so back does not return to it.
        Intent intent = new Intent(schemes, MainActivity.class);
        schemes.startActivity(intent);
        schemes.finish();
    }
}
