/*
 * Volley error handler for the secondary trade sales home screen. It only reports the kind of
 * failure in a long toast and neither navigates nor changes screen state.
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

class SecondaryTradeErrorHandler implements Response.ErrorListener {
    final Secondary_Trade_Sales_Home tradeHome;

    SecondaryTradeErrorHandler(Secondary_Trade_Sales_Home tradeHome) {
        this.tradeHome = tradeHome;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // TimeoutError and NoConnectionError are tested first, because NoConnectionError is a
        // NetworkError subclass in Volley and would otherwise fall into the later Network Error
        // branch.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            Toast t = Toast.makeText(tradeHome.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
            t.show();
        } else if (error instanceof AuthFailureError) {
            Toast t = Toast.makeText(tradeHome.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
            t.show();
        } else if (error instanceof ServerError) {
            Toast t = Toast.makeText(tradeHome.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
            t.show();
        } else if (error instanceof NetworkError) {
            Toast t = Toast.makeText(tradeHome.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
            t.show();
        } else if (error instanceof ParseError) {
            Toast t = Toast.makeText(tradeHome.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
            t.show();
        } else {
            // Any failure not matched above shows the error's own message.
            Toast t = Toast.makeText(tradeHome.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
            t.show();

        }
    }
}
