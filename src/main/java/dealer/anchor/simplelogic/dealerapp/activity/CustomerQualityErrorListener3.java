/*
 * Handles a failed Volley request on the product quality screen. It dismisses the progress dialog
 * and shows a long toast, built with the application context, whose text depends on the error
 * class.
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

class CustomerQualityErrorListener3 implements Response.ErrorListener {
    private final Customer_Product_Quality quality;

    CustomerQualityErrorListener3(Customer_Product_Quality quality) {
        this.quality = quality;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The dismissal comes first, so the spinner is gone before the toast appears, whatever the
        // error type.
        quality.progressDialog.dismiss();
        Toast toast;
        // TimeoutError and NoConnectionError share this branch. NoConnectionError has to be caught
        // here, before the NetworkError test, because it extends NetworkError in Volley and would
        // otherwise get that branch's message.
        if (error instanceof TimeoutError || error instanceof NoConnectionError)
            toast = Toast.makeText(quality.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        else if (error instanceof AuthFailureError)
            toast = Toast.makeText(quality.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        else if (error instanceof ServerError)
            toast = Toast.makeText(quality.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        else if (error instanceof NetworkError)
            toast = Toast.makeText(quality.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        else if (error instanceof ParseError)
            toast = Toast.makeText(quality.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        else
            toast = Toast.makeText(quality.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        toast.show();
        quality.progressDialog.dismiss();
    }
}
