/*
 * Receives Volley errors for Customer_Schemes_New and sorts them by type, but every branch is
 * empty, so no error shows a message or changes any state.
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

class CustomerSchemesErrorListener2 implements Response.ErrorListener {
    final Customer_Schemes_New owner;

    CustomerSchemesErrorListener2(Customer_Schemes_New activity) {
        this.owner = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Timeout and no-connection are tested together first, then auth, server, network and
        // parse errors in turn; in Volley NoConnectionError extends NetworkError, so it must be
        // tested before the NetworkError branch.
        if ((volleyError instanceof TimeoutError) || (volleyError instanceof NoConnectionError)) {
        } else if (volleyError instanceof AuthFailureError) {
        } else {
            if (volleyError instanceof ServerError) {
            } else {
                if (volleyError instanceof NetworkError) {
                } else {
                    if (volleyError instanceof ParseError) {
                    }
                }
            }
        }
    }
}
