/*
 * Volley error handler for the invoices request. It dismisses the progress indicator, starts
 * MainActivity and finishes Invoices, and only then builds a toast whose text depends on the error
 * type.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

class InvoicesErrorListener implements com.android.volley.Response.ErrorListener {
    final Invoices invoices;

    InvoicesErrorListener(Invoices invoices) {
        this.invoices = invoices;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Toast toast;
        this.invoices.dismissProgress();
        // Navigation happens before the toast is made; the toast uses the application context, so
        // it still shows after Invoices finishes.
        Intent intent=new Intent(invoices,MainActivity.class);
        invoices.startActivity(intent);
        invoices.finish();
        // TimeoutError and NoConnectionError are tested first. Volley's NoConnectionError is a
        // NetworkError, so a lost connection shows "Network Error" here, not the later "Network
        // Error" text.
        if (error instanceof com.android.volley.TimeoutError || error instanceof com.android.volley.NoConnectionError) {
            toast = Toast.makeText(this.invoices.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof com.android.volley.AuthFailureError) {
            toast = Toast.makeText(this.invoices.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof com.android.volley.ServerError) {
            toast = Toast.makeText(this.invoices.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof com.android.volley.NetworkError) {
            toast = Toast.makeText(this.invoices.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof com.android.volley.ParseError) {
            toast = Toast.makeText(this.invoices.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // Any other VolleyError shows its own message text.
            toast = Toast.makeText(this.invoices.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
