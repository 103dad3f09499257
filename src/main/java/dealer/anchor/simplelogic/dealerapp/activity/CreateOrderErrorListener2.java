/*
 * Volley error handler for an order request from the preview screen. It picks a toast message from
 * the error type, then returns to CreateOrder by starting it and finishing the preview screen. The
 * progress dialog is dismissed last.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class CreateOrderErrorListener2 implements Response.ErrorListener {

    final PreviewOrderSwipeActivity activity;

    CreateOrderErrorListener2(PreviewOrderSwipeActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast toast;
        // The instanceof checks run top to bottom; in Volley NoConnectionError is a NetworkError
        // subclass, so testing it first reports it as "Network Error" rather than through the
        // later NetworkError branch.
        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            toast = Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            toast = Toast.makeText(activity, "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            toast = Toast.makeText(activity, "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            toast = Toast.makeText(activity, "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            toast = Toast.makeText(activity, "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // Any other error type shows its own message, and only this branch centres the toast.
            toast = Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();

        Intent i = new Intent(activity, CreateOrder.class);
        activity.startActivity(i);
        activity.finish();
        activity.progressDialog.dismiss();
    }
}
