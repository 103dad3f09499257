/*
 * Volley error handler for the brochure sub-category request built in
 * BrochureCategorySelectListener. It leaves the brochures screen at once, starting MainActivity
 * and finishing Brochures, and only then picks a toast message from the error type. Every toast is
 * made with the application context rather than the finishing screen.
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

class MainErrorListener implements Response.ErrorListener {

    /**
     * Despite its name, this field holds the selection listener, and the screen is reached through
     * its brochures field.
     */
    final BrochureCategorySelectListener activity;

    MainErrorListener(BrochureCategorySelectListener activity) {

        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        Toast toast;
        Intent intent = new Intent(activity.brochures, MainActivity.class);
        activity.brochures.startActivity(intent);
        activity.brochures.finish();
        // Timeouts and lost connections are tested before NetworkError, which would otherwise also
        // match NoConnectionError as its subclass.
        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            toast = Toast.makeText(activity.brochures.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            toast = Toast.makeText(activity.brochures.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            toast = Toast.makeText(activity.brochures.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            toast = Toast.makeText(activity.brochures.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            toast = Toast.makeText(activity.brochures.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(activity.brochures.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
