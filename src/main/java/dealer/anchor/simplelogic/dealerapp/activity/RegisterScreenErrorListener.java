/*
 * Maps a failed Volley request on the registration screen to a long toast, then closes that
 * screen's progress dialog. Connection-type failures show an offline-saving message; this listener
 * itself only shows the text.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class RegisterScreenErrorListener implements Response.ErrorListener {
    final RegisterScreen3 holder;

    RegisterScreenErrorListener(RegisterScreen3 registerScreen3) {
        this.holder = registerScreen3;
    }

    public void onErrorResponse(VolleyError volleyError) {
        // NoConnectionError is a subclass of NetworkError, so it is caught here. Any other
        // NetworkError falls through to the later branch, which shows the same offline text.
        if ((volleyError instanceof TimeoutError) || (volleyError instanceof NoConnectionError)) {
            Toast.makeText(this.holder, "your internet connection is not working, saving locally. Please sync when Internet is available", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof AuthFailureError) {
            Toast.makeText(this.holder, "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof ServerError) {
            Toast.makeText(this.holder, "Server   Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof NetworkError) {
            // Same offline text as the timeout branch.
            Toast.makeText(this.holder, "your internet connection is not working, saving locally. Please sync when Internet is available", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof ParseError) {
            Toast.makeText(this.holder, "ParseError   Error", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this.holder, volleyError.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Dismissed after the toast in every branch, including the fallback.
        this.holder.progressDialog.dismiss();
    }
}
