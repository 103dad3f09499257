/*
 * Volley error callback for the Contact Us request. It closes the activity's progress dialog,
 * shows a long toast chosen by the error's class, then starts MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes Contact_Us. The six known error classes share the steps
 * after the if chain; any other error runs the same steps inside the else branch and returns
 * early.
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

/**
 * Every error dismisses progressDialog and returns to MainActivity. Only the toast text depends on
 * the error type.
 */
class ContactsErrorListener implements Response.ErrorListener {
    /**
     * Used as the dialog owner, the toast context and the Intent's source, and it is finished at
     * the end.
     */
    final Contact_Us contact;
    ContactsErrorListener(Contact_Us paramContact_Us){
        this.contact=paramContact_Us;
    }

    public void onErrorResponse(VolleyError error)
    {
        // Needs progressDialog to be set before the request fails, or this line throws
        // NullPointerException.
        this.contact.progressDialog.dismiss();
        // The instanceof checks run in this order, so a subclass must be tested before its parent.
        // Errors that match none show their own message.
        if ((error instanceof TimeoutError)) {
            Toast.makeText(this.contact.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
        }
        else if ((error instanceof NoConnectionError)) {
            // In Volley, NoConnectionError is a subclass of NetworkError, so testing it here first
            // gives it "Network Error" instead of the "Network   Error" text further down.
            Toast.makeText(this.contact.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
        }
        else if ((error instanceof AuthFailureError)) {
            Toast.makeText(this.contact.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
        }
        else if ((error instanceof ServerError)) {
            Toast.makeText(this.contact.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG).show();
        }
        else if ((error instanceof NetworkError)) {
            Toast.makeText(this.contact.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG).show();
        }
        else if ((error instanceof ParseError)) {
            Toast.makeText(this.contact.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG).show();
        }
        else {
            // Only this branch shows text taken from the error itself rather than a fixed string.
            Toast.makeText(this.contact.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            this.contact.progressDialog.dismiss();
            Intent localIntent1 = new Intent(this.contact, MainActivity.class);
            // Activities above MainActivity in the task are closed.
            localIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.contact.startActivity(localIntent1);
            this.contact.finish();
            return;
        }
        // Reached only by the six matched error types, because the else branch has already
        // returned.
        this.contact.progressDialog.dismiss();
        Intent localIntent2 = new Intent(this.contact, MainActivity.class);
        localIntent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.contact.startActivity(localIntent2);
        // Finishing Contact_Us means Back does not return to the screen whose request failed.
        this.contact.finish();
    }
}
