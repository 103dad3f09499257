/*
 * Volley error callback for the complaints request. It leaves ComplaintsActivity for MainActivity,
 * closes the activity's progress dialog and shows a long toast naming the kind of failure. The
 * branches go from the most specific Volley error classes to a fallback that shows the error's own
 * message.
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

class ComplaintsErrorListener implements Response.ErrorListener {
    final ComplaintsActivity activity;

    ComplaintsErrorListener(ComplaintsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Navigation comes first; the toasts below use the application context, so they can still
        // show after this activity is finished.
        Intent i = new Intent(activity, MainActivity.class);
        activity.startActivity(i);
        activity.finish();
        activity.progressDialog.dismiss();
        Toast toast;
        // In Volley, NoConnectionError extends NetworkError, so this test must stay above the
        // NetworkError branch or those failures would get the other text.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {


            toast = Toast.makeText(activity.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);

        } else if (error instanceof AuthFailureError) {


            toast = Toast.makeText(activity.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {


            toast = Toast.makeText(activity.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {


            toast = Toast.makeText(activity.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {


            toast = Toast.makeText(activity.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {


            // Fallback for any other VolleyError subtype.
            toast = Toast.makeText(activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
