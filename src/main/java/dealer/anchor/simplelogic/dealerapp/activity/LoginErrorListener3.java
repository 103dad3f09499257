/*
 * Handles a failed login request by turning the VolleyError subtype into a long toast, then
 * dismissing the LoginActivity progress dialog. The checks run in order and the first match wins.
 * That order matters because in Volley NoConnectionError is a subclass of NetworkError, so it is
 * caught by the first branch.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import android.widget.Toast;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

class LoginErrorListener3 implements Response.ErrorListener {
    final LoginActivity owner;

    LoginErrorListener3(LoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast toast;
        // networkResponse is null for errors that got no HTTP reply, such as timeouts. It is read
        // only in the ServerError branch.
        NetworkResponse networkResponse = error.networkResponse;
        // This branch and the NetworkError branch show the same connection message.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            toast = Toast.makeText(owner, "Cannot connect to Internet...Please check your connection!", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            toast = Toast.makeText(owner, "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            try {
                // The body is decoded with the charset from the response headers, falling back to
                // utf-8, and then parsed as JSON. The parsed object is not kept, so the toast says
                // "Server   Error" whether or not the body is JSON.
                String res = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                new JSONObject(res);

            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            toast = Toast.makeText(owner, "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            toast = Toast.makeText(owner, "Cannot connect to Internet...Please check your connection!", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            toast = Toast.makeText(owner, "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // Any other VolleyError type shows the error's own message.
            toast = Toast.makeText(owner, error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
        // The dismiss follows every branch, so the progress dialog closes whatever the error was.
        owner.progressDialog.dismiss();
    }
}
