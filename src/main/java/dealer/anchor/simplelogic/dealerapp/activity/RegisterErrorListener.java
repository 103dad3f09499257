/*
 * Handles a failed registration request. The Volley error type selects the toast text, the toast
 * is shown, and RegisterScreen1's progress dialog is then dismissed for every error type.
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

class RegisterErrorListener implements Response.ErrorListener {
    final RegisterScreen1 screen;

    RegisterErrorListener(RegisterScreen1 screen) {
        this.screen = screen;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast toast;
        // In Volley, NoConnectionError is a subclass of NetworkError, so it must be tested first.
        // The later NetworkError branch catches the remaining network failures with the same text.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            toast = Toast.makeText(screen, "your internet connection is not working, saving locally. Please sync when Internet is available", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            toast = Toast.makeText(screen, "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            toast = Toast.makeText(screen, "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            toast = Toast.makeText(screen, "your internet connection is not working, saving locally. Please sync when Internet is available", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            toast = Toast.makeText(screen, "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // Any other error type shows whatever getMessage returns.
            toast = Toast.makeText(screen, error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
        // Dismissal happens after the toast, in every branch.
        screen.progressDialog.dismiss();

    }
}
