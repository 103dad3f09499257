/*
 * Volley error handler for the Invoices screen. It replaces Invoices with MainActivity, then shows
 * a long toast chosen by error subclass. Timeouts and missing connections share "Network Error",
 * each other known subclass gets its own text, and any other error shows its own message.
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

class InvoicesErrorListener2 implements Response.ErrorListener {
  final Invoices invoices;
  
  InvoicesErrorListener2(Invoices invoices) {
    this.invoices = invoices;
  }
  
  @Override
  public void onErrorResponse(VolleyError error) {
    // Navigation and finish() run before the toast. The toast uses the application context so it
    // can appear after Invoices has closed.
    Intent intent = new Intent(this.invoices, MainActivity.class);
    this.invoices.startActivity(intent);
    this.invoices.finish();
    // NoConnectionError extends NetworkError in Volley. Testing it first keeps a missing
    // connection on the plain "Network Error" text rather than the NetworkError branch.
    if (!(error instanceof TimeoutError) && !(error instanceof NoConnectionError)) {
      if ((error instanceof AuthFailureError)) {
        Toast.makeText(this.invoices.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
      } else if ((error instanceof ServerError)) {
        Toast.makeText(this.invoices.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG).show();
      } else if ((error instanceof NetworkError)) {
        Toast.makeText(this.invoices.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG).show();
      } else if ((error instanceof ParseError)) {
        Toast.makeText(this.invoices.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG).show();
      } else {
        Toast.makeText(this.invoices.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
      }
    } else {
      Toast.makeText(this.invoices.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
    }
  }
}
