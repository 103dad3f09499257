/*
 * Volley error listener for Secondary_Trade_Sales that leaves the screen on any failure and names
 * the kind of error in a long toast. It first starts MainActivity and finishes the activity. It
 * then tests the error type in a fixed order and falls back to the error's own message.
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

class SecondaryTradeErrorListener implements Response.ErrorListener {
    final Secondary_Trade_Sales sales;

    SecondaryTradeErrorListener(Secondary_Trade_Sales paramContact_Us) {
        this.sales = paramContact_Us;
    }

    public void onErrorResponse(VolleyError error) {
        // Navigation comes first. The toasts below use the application context, so they do not
        // depend on the finishing activity.
        Intent localIntent = new Intent(this.sales, MainActivity.class);
        this.sales.startActivity(localIntent);
        this.sales.finish();
        // TimeoutError and NoConnectionError both show the same Network Error text.
        if ((error instanceof TimeoutError)) {
            Toast.makeText(this.sales.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
        } else if ((error instanceof NoConnectionError)) {
            Toast.makeText(this.sales.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
        } else if ((error instanceof AuthFailureError)) {
            Toast.makeText(this.sales.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
        } else if ((error instanceof ServerError)) {
            Toast.makeText(this.sales.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG).show();
        } else if ((error instanceof NetworkError)) {
            Toast.makeText(this.sales.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG).show();
        } else if ((error instanceof ParseError)) {
            Toast.makeText(this.sales.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG).show();
        } else {
            // Any other VolleyError shows its own message text.
            Toast.makeText(this.sales.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();

        }
    }
}
