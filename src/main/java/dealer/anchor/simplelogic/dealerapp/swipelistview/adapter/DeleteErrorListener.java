/*
 * Handles a failed delete request from Volley. It hides the progress dialog on the UI thread and
 * shows a long toast whose text is chosen by the error's type, falling back to the error's own
 * message.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class DeleteErrorListener implements Response.ErrorListener {
    final ProductListAdapter adapter;

    DeleteErrorListener(ProductListAdapter paramProductListAdapter) {
        this.adapter = paramProductListAdapter;
    }

    public void onErrorResponse(VolleyError paramVolleyError) {
        ((Activity) adapter.context).runOnUiThread(new DismissProgressRunnable(this));
        Object localObject = null;
        // The checks run top to bottom and the first match wins. In Volley, NoConnectionError is a
        // subclass of NetworkError, so it is caught here and never reaches the NetworkError branch
        // below.
        if ((paramVolleyError instanceof TimeoutError)
                || (paramVolleyError instanceof NoConnectionError)) {
            localObject = Toast.makeText(adapter.context, "Network Error", Toast.LENGTH_LONG);
        } else if ((paramVolleyError instanceof AuthFailureError)) {
            localObject = Toast.makeText(adapter.context, "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if ((paramVolleyError instanceof ServerError)) {
            localObject = Toast.makeText(adapter.context, "Server   Error", Toast.LENGTH_LONG);
        } else if ((paramVolleyError instanceof NetworkError)) {
            localObject = Toast.makeText(adapter.context, "Network   Error", Toast.LENGTH_LONG);
        } else if ((paramVolleyError instanceof ParseError)) {
            localObject = Toast.makeText(adapter.context, "ParseError   Error", Toast.LENGTH_LONG);
        }
        // This covers a plain VolleyError or any subclass that matches none of the branches above.
        // In that case the toast shows getMessage() from the error itself.
        if (localObject == null) {
            localObject = Toast.makeText(adapter.context, paramVolleyError.getMessage(), Toast.LENGTH_LONG);
        }
        ((Toast) localObject).show();
    }
}
