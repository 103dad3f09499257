/*
 * Handles a failed Volley request made for the Customer_Product_Quality screen. It opens
 * MainActivity, finishes the quality screen and dismisses its progress dialog. It then shows a
 * long toast chosen by the error's class.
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

import android.content.Intent;
import android.widget.Toast;

class CustomerQualityErrorListener implements Response.ErrorListener
{
    final Customer_Product_Quality quality;

    CustomerQualityErrorListener(Customer_Product_Quality quality)
    {
        //init
        this.quality=quality;
    }
    @Override
    public void onErrorResponse(VolleyError error)
    {
        // Navigation happens before the dialog and toast work. The toast uses the application
        // context, so it still appears while the activity is finishing.
        Intent i = new Intent(this.quality, MainActivity.class);        // Changes To Main Page
        quality.startActivity(i);

        //finish
        quality.finish();

        // progress dialog dismiss
        quality.progressDialog.dismiss();

        // quality.progressDialog must already exist, because it is dismissed above without a null
        // check.
        Toast toast;

        // message depends on the kind of error


        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            // NoConnectionError is a NetworkError subclass in Volley, so this test must stay ahead
            // of the NetworkError branch.
            toast = Toast.makeText(quality.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            toast = Toast.makeText(quality.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            toast = Toast.makeText(quality.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            toast = Toast.makeText(quality.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            toast = Toast.makeText(quality.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // Other errors show their own message text.
            toast = Toast.makeText(quality.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);    // remaining errors show their own message
        }


        toast.show();

    }
}
