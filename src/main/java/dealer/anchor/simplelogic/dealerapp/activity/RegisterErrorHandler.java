/*
 * Turns a failed registration request into a long toast and then dismisses the screen's progress
 * dialog. The error's type picks the text: connection and timeout errors share one message, auth,
 * server and parse errors each get a fixed label, and any other error shows its own message.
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

class RegisterErrorHandler implements Response.ErrorListener {
    final RegisterScreen2 screen;

    RegisterErrorHandler(RegisterScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        String message;
        // NoConnectionError is a Volley NetworkError subclass, so it is caught here, before the
        // NetworkError branch below.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            message = "your internet connection is not working, saving locally. Please sync when Internet is available";
        } else if (error instanceof AuthFailureError) {
            message = "Server AuthFailureError  Error";
        } else if (error instanceof ServerError) {
            message = "Server   Error";
        } else if (error instanceof NetworkError) {
            message = "your internet connection is not working, saving locally. Please sync when Internet is available";
        } else if (error instanceof ParseError) {
            message = "ParseError   Error";
        } else {
            // For an unlisted error type the raw Volley message is shown, and it can be null.
            message = error.getMessage();
        }
        Toast toast = Toast.makeText(this.screen, message, Toast.LENGTH_LONG);
        toast.show();
        // The dialog is dismissed after the toast, on every branch.
        this.screen.progressDialog.dismiss();
    }
}
