/*
 * Reports a failed Volley request on the checkout screen. It first asks the UI thread to dismiss
 * the screen's dialog through a runnable, then shows a long toast whose text depends on the error
 * class.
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

class CheckOutErrorListener implements Response.ErrorListener {
    final CheckOut checkOut;

    CheckOutErrorListener(CheckOut checkOut) {
        this.checkOut = checkOut;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // runOnUiThread runs the dismissal at once when already on the UI thread, and otherwise
        // posts it.
        checkOut.runOnUiThread(new DialogDismissRunnable(this));
        Toast toast;
        // The first branch has to test NoConnectionError before NetworkError, which
        // NoConnectionError extends in Volley. Otherwise it would get the generic network message.
        if (error instanceof TimeoutError || error instanceof NoConnectionError)
            toast = Toast.makeText(checkOut, "Network Error", Toast.LENGTH_LONG);
        else if (error instanceof AuthFailureError)
            toast = Toast.makeText(checkOut, "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        else if (error instanceof ServerError)
            toast = Toast.makeText(checkOut, "Server   Error", Toast.LENGTH_LONG);
        else if (error instanceof NetworkError)
            toast = Toast.makeText(checkOut, "Network   Error", Toast.LENGTH_LONG);
        else if (error instanceof ParseError)
            toast = Toast.makeText(checkOut, "ParseError   Error", Toast.LENGTH_LONG);
        else
            toast = Toast.makeText(checkOut, error.getMessage(), Toast.LENGTH_LONG);
        toast.show();
    }
}
