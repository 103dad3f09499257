/*
 * On a failed Volley request from Scheme_Details, leaves that screen for Customer_Schemes_New,
 * then shows a long toast chosen by the error's class.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class SchemeDetailsErrorListener2 implements Response.ErrorListener {
    final Scheme_Details schemeDetails;

    SchemeDetailsErrorListener2(Scheme_Details schemeDetails) {
        this.schemeDetails = schemeDetails;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // The next screen is started and this one finished before the toast is built, so the error
        // appears over Customer_Schemes_New.
        Intent intent = new Intent(this.schemeDetails, Customer_Schemes_New.class);
        this.schemeDetails.startActivity(intent);
        this.schemeDetails.finish();
        Toast toast;
        // NoConnectionError extends NetworkError, so it is tested here to give "Network Error";
        // other network failures fall through to "Network   Error".
        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            // Application context keeps the toast independent of the finishing activity.
            toast = Toast.makeText(this.schemeDetails.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            toast = Toast.makeText(this.schemeDetails.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            toast = Toast.makeText(this.schemeDetails.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            toast = Toast.makeText(this.schemeDetails.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            toast = Toast.makeText(this.schemeDetails.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // Other errors show their own message, which may be null.
            toast = Toast.makeText(this.schemeDetails.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
