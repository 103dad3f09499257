/*
 * Volley error callback for MapsActivity. It closes the progress dialog, finishes the activity,
 * then shows a long toast chosen by error class. The toast is built from the application context,
 * so it can still appear after the activity is finished.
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

class MapsErrorListener implements Response.ErrorListener {
    final MapsActivity activity;

    MapsErrorListener(MapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast toast;
        activity.progressDialog.dismiss();
        activity.finish();
        // NoConnectionError extends NetworkError in Volley, so this test must come before the
        // NetworkError branch for those failures to get the "Network Error" text.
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


            // Any other VolleyError shows its own message.
            toast = Toast.makeText(activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
        activity.progressDialog.dismiss();
    }
}
