/*
 * Handles a failed Volley request from Brochures_Category_View. Whatever the error, it starts the
 * Brochures activity, finishes the current view, dismisses the view's progress dialog and then
 * shows a long toast whose text depends on the error's class.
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

class BrochuresErrorListener4 implements Response.ErrorListener {
    final Brochures_Category_View brochuresView;

    BrochuresErrorListener4(Brochures_Category_View view) {
        this.brochuresView = view;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The user is sent to Brochures for every error kind, before the error text is chosen.
        Intent i = new Intent(this.brochuresView, Brochures.class);
        this.brochuresView.startActivity(i);
        this.brochuresView.finish();
        // The view's progressDialog must already have been created, since it is dismissed without
        // a check.
        this.brochuresView.progressDialog.dismiss();
        // In Volley NoConnectionError extends NetworkError, so it is tested here first and gets
        // "Network Error" rather than the NetworkError text.
        if ((volleyError instanceof TimeoutError) || (volleyError instanceof NoConnectionError)) {
            Toast.makeText(this.brochuresView.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof AuthFailureError) {
            Toast.makeText(this.brochuresView.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof ServerError) {
            Toast.makeText(this.brochuresView.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof NetworkError) {
            Toast.makeText(this.brochuresView.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof ParseError) {
            Toast.makeText(this.brochuresView.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG).show();
        } else {
            // Any other VolleyError shows its own message.
            Toast.makeText(this.brochuresView.getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
