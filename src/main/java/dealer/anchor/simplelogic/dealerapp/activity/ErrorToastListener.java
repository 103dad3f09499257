/*
 * Handles a failed Volley request for the brochure screen. It first sends the user back to
 * MainActivity and finishes the current activity, then shows a long toast whose text depends on
 * the class of the error.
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

class ErrorToastListener implements Response.ErrorListener {
    final BrochureSpinnerListener2 listener;

    ErrorToastListener(BrochureSpinnerListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Navigation happens before the toast. The toast uses the application context, so it can
        // still show after the activity has finished.
        Intent intent = new Intent(listener.activity, MainActivity.class);
        listener.activity.startActivity(intent);
        listener.activity.finish();

        Toast toast;
        // Order matters here: in Volley, NoConnectionError is a subclass of NetworkError. Testing
        // it at this point gives it the text "Network Error" rather than the later "Network
        // Error".
        if ((error instanceof TimeoutError) || error instanceof NoConnectionError) {
            toast = Toast.makeText(listener.activity.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            toast = Toast.makeText(listener.activity.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            toast = Toast.makeText(listener.activity.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            toast = Toast.makeText(listener.activity.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            toast = Toast.makeText(listener.activity.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else
            toast = Toast.makeText(listener.activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        toast.show();
    }
}
