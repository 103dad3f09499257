/*
 * Handles a failed Volley request from Previous_Customer_Services. It returns to MainActivity,
 * finishes the screen, closes its progress dialog, and shows a long toast chosen by error type.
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

class PreviousServicesErrorListener implements Response.ErrorListener {
    final Previous_Customer_Services services;

    PreviousServicesErrorListener(Previous_Customer_Services services) {
        this.services = services;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every error type leads back to MainActivity before the message is shown.
        Intent i = new Intent(this.services, MainActivity.class);
        this.services.startActivity(i);
        this.services.finish();
        // Requires the activity's progressDialog to be set when the request fails.
        this.services.progressDialog.dismiss();
        String errorMessage;
        // Order matters here: in Volley, NoConnectionError extends NetworkError, so this test must
        // come before the NetworkError branch.
        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            errorMessage = "Network Error";
            // The application context is used, so the toast does not depend on the activity that
            // was just finished.
            Toast.makeText(this.services.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
        } else if (error instanceof AuthFailureError) {
            errorMessage = "Server AuthFailureError  Error";
            Toast.makeText(this.services.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
        } else if (error instanceof ServerError) {
            errorMessage = "Server " + "  Error";
            Toast.makeText(this.services.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
        } else if (error instanceof NetworkError) {
            errorMessage = "Network " + "  Error";
            Toast.makeText(this.services.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
        } else if (error instanceof ParseError) {
            errorMessage = "ParseError " + "  Error";
            Toast.makeText(this.services.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
        } else {
            errorMessage = error.getMessage();
            Toast.makeText(this.services.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
        }
    }
}
