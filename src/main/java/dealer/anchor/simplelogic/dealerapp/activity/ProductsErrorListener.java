/*
 * Handles a failed products request from OnlineCatalogue. It shows a toast naming the kind of
 * error, opens CreateOrder, finishes the catalogue and dismisses its progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class ProductsErrorListener implements Response.ErrorListener {
    final OnlineCatalogue activity;

    ProductsErrorListener(OnlineCatalogue onlineCatalogue) {
        this.activity = onlineCatalogue;
    }

    public void onErrorResponse(VolleyError error) {
        Toast makeText;
        // In Volley, NoConnectionError extends NetworkError, so it is caught here first. It shows
        // "Network Error", like TimeoutError, rather than the later NetworkError text.
        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            makeText = Toast.makeText(this.activity, "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            makeText = Toast.makeText(this.activity, "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            makeText = Toast.makeText(this.activity, "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            makeText = Toast.makeText(this.activity, "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            makeText = Toast.makeText(this.activity, "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // Other errors show their own message, centred on screen.
            makeText = Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_LONG);
            makeText.setGravity(Gravity.CENTER, 0, 0);
        }
        makeText.show();
        // Every error kind leads to the same exit. finish only schedules the close, so the dialog
        // dismissal that follows still runs before the activity is destroyed.
        Intent intent = new Intent(this.activity, CreateOrder.class);

        this.activity.startActivity(intent);
        this.activity.finish();
        this.activity.progressDialog.dismiss();
    }
}
