/*
 * Handles failed Volley requests from Customer_Schemes_New by dismissing its progress dialog and
 * showing a long toast. The toast text depends on the error's class, and the message itself is
 * used when no known class matches.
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

/**
 * Error listener for network requests: dismisses the progress dialog and shows a toast
 * describing the error.
 */
class NetworkErrorListener implements Response.ErrorListener {
	final Customer_Schemes_New activity;

	NetworkErrorListener(Customer_Schemes_New activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		// The dialog is dismissed before any branch runs, so every error path clears the wait
		// state.
		activity.progressDialog.dismiss();
		Toast toast;
		// In Volley, NoConnectionError extends NetworkError, so it has to be tested before the
		// NetworkError branch or it would get that branch's text.
		if ((volleyError instanceof TimeoutError) || (volleyError instanceof NoConnectionError)) {
			toast = Toast.makeText(activity.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
		} else if (volleyError instanceof AuthFailureError) {
			toast = Toast.makeText(activity.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
		} else if (volleyError instanceof ServerError) {
			toast = Toast.makeText(activity.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
		} else if (volleyError instanceof NetworkError) {
			toast = Toast.makeText(activity.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
		} else if (volleyError instanceof ParseError) {
			toast = Toast.makeText(activity.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
		} else {
			toast = Toast.makeText(activity.getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_LONG);
		}
		toast.show();
	}
}
