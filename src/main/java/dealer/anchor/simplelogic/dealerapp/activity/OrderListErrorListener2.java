/*
 * Volley error callback for OrderList: it makes the download container usable again and reports
 * the failure in a long toast chosen by error class.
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

class OrderListErrorListener2 implements Response.ErrorListener {
    final OrderList list;

    OrderListErrorListener2(OrderList list) {
        this.list = list;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Enabled and clickable are both restored for every error type, before the toast is
        // chosen.
        list.downloadContainer.setEnabled(true);
        list.downloadContainer.setClickable(true);
        Toast toast;
        // NoConnectionError is a subclass of NetworkError in Volley, so this test has to stay
        // above the NetworkError branch to keep the "Network Error" text.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {


            toast = Toast.makeText(list.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);

        } else if (error instanceof AuthFailureError) {


            toast = Toast.makeText(list.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {


            toast = Toast.makeText(list.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {


            toast = Toast.makeText(list.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {


            toast = Toast.makeText(list.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {


            // Fallback for any other VolleyError, showing its own message.
            toast = Toast.makeText(list.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
