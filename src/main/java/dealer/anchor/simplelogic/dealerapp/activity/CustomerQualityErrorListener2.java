/*
 * Volley error listener for Customer_Product_Quality. It hides the screen's progress dialog and
 * shows a long toast whose text depends on the error's class. Unknown error types show the error's
 * own message. The screen stays open afterwards.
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

import android.widget.Toast;

class CustomerQualityErrorListener2 implements Response.ErrorListener {
    final Customer_Product_Quality quality;

    CustomerQualityErrorListener2(Customer_Product_Quality customer_product_quality) {
        quality = customer_product_quality;
    }

    @Override
    public void onErrorResponse(VolleyError x) {
        // progressDialog must be non-null here. Calling dismiss again at the end on an already
        // dismissed dialog has no further effect.
        quality.progressDialog.dismiss();
        // Order matters: in Volley, NoConnectionError is a subclass of NetworkError, so it must be
        // tested first to get Network Error rather than the NetworkError branch's text.
        if (x instanceof TimeoutError) {
            Toast.makeText(quality.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
        } else if (x instanceof NoConnectionError) {
            Toast.makeText(quality.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
        } else if (x instanceof AuthFailureError) {
            Toast.makeText(quality.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
        } else if (x instanceof ServerError) {
            Toast.makeText(quality.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG).show();
        } else if (x instanceof NetworkError) {
            Toast.makeText(quality.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG).show();
        } else if (x instanceof ParseError) {
            Toast.makeText(quality.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG).show();
        } else {
            // Only reached by error classes outside the six tested above, so the toast shows
            // whatever message the error carries.
            Toast.makeText(quality.getApplicationContext(), x.getMessage(), Toast.LENGTH_LONG).show();
        }
        quality.progressDialog.dismiss();
    }
}
