package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

class LoginErrorListener3 implements b.a.b.s.a_2 {
    final LoginActivity owner;

    LoginErrorListener3(LoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public void a(b.a.b.x error) {
        Toast toast;
        // The response is read before the type checks, but only the server-error branch uses it.
        b.a.b.m networkResponse = error.a;
        // This branch and the b.a.b.l branch show the same connection message.
        if (error instanceof b.a.b.w || error instanceof b.a.b.n) {
            toast = Toast.makeText(owner, "Cannot connect to Internet...Please check your connection!", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.a_2) {
            toast = Toast.makeText(owner, "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.v) {
            try {
                // The body is parsed as JSON and the result discarded. The toast text is the same
                // whether parsing succeeds or fails.
                String res = new String(networkResponse.b, b.a.b.a.h_2.a(networkResponse.c, "utf-8"));
                new JSONObject(res);

            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            toast = Toast.makeText(owner, "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.l) {
            toast = Toast.makeText(owner, "Cannot connect to Internet...Please check your connection!", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.o) {
            toast = Toast.makeText(owner, "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // For any unlisted error type, the error's own message is shown.
            toast = Toast.makeText(owner, error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
        // Every error type ends by closing the login progress dialog, after the toast is shown.
        owner.progressDialog.dismiss();
    }
}
