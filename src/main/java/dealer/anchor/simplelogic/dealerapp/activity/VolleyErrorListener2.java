/*
 * Volley error callback for the request made by ReplicateOrderRunnable. It dismisses the owning
 * activity's progress dialog and shows a long toast whose text depends on the error's class.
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

class VolleyErrorListener2 implements Response.ErrorListener {
    final ReplicateOrderRunnable outer;

    VolleyErrorListener2(ReplicateOrderRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast makeText;
        outer.owner.outer.progressDialog.dismiss();
        // Order matters here. In Volley, NoConnectionError is a subclass of NetworkError, so
        // testing it first gives it "Network Error" rather than the later "Network   Error" text.
        // Timeouts share that same text.
        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            makeText = Toast.makeText(outer.owner.outer, "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            makeText = Toast.makeText(outer.owner.outer, "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            makeText = Toast.makeText(outer.owner.outer, "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            makeText = Toast.makeText(outer.owner.outer, "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            makeText = Toast.makeText(outer.owner.outer, "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // Any other VolleyError shows its own message text.
            makeText = Toast.makeText(outer.owner.outer, error.getMessage(), Toast.LENGTH_LONG);
        }
        makeText.show();
        outer.owner.outer.progressDialog.dismiss();
    }
}
