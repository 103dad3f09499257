/*
 * Handles a failed Volley request made from LoginActivity. It picks a long toast message based on
 * the error's subclass, then dismisses the activity's progress dialog whatever the error was.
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

class OtpErrorListener implements Response.ErrorListener {
    /**
     * This activity is the toast context and also holds the progress dialog that is closed below.
     */
    final LoginActivity owner;

    OtpErrorListener(LoginActivity loginActivity) {
        this.owner = loginActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if (volleyError instanceof TimeoutError) {
            Toast.makeText(this.owner, "your internet connection is not working, saving locally. Please sync when Internet is available", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof AuthFailureError) {
            Toast.makeText(this.owner, "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof ServerError) {
            Toast.makeText(this.owner, "Server   Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof NoConnectionError) {
            Toast.makeText(this.owner, "your internet connection is not working, saving locally. Please sync when Internet is available", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof NetworkError) {
            Toast.makeText(this.owner, "your internet connection is not working, saving locally. Please sync when Internet is available", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof ParseError) {
            Toast.makeText(this.owner, "ParseError   Error", Toast.LENGTH_LONG).show();
        } else {
            // Any other VolleyError subclass falls back to the error's own message.
            Toast.makeText(this.owner, volleyError.getMessage(), Toast.LENGTH_LONG).show();
        }
        // This runs after every branch, so the dialog always closes. owner.progressDialog must
        // already exist, or this line throws.
        this.owner.progressDialog.dismiss();
    }
}
