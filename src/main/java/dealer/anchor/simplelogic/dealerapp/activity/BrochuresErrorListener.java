/*
 * Handles a failed Volley request made for the Brochures screen. It leaves that screen for
 * MainActivity and closes it. It then dismisses and clears its wait dialog and shows a long toast
 * chosen by the error's class.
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

class  BrochuresErrorListener implements Response.ErrorListener
{
    // enclosing activity
    final Brochures brochures;
    //constructor
    BrochuresErrorListener(Brochures brochures)
    {
        //init
        this.brochures=brochures;
    }


    @Override
    public void onErrorResponse(VolleyError error) {


        Intent i = new Intent(brochures, MainActivity.class);        // Changes To Main Page
        brochures.startActivity(i);

        brochures.finish();

        // The null check lets this run safely after the dialog was already cleared. Nulling it
        // afterwards makes any later handler skip it.
        if (brochures.waitDialog != null)
        {
            brochures.waitDialog.dismiss();
            brochures.waitDialog = null;

        }
        // The toast uses the application context, so it still shows while the activity is
        // finishing.
        Toast toast;

        // message depends on the kind of error


        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            // Volley's NoConnectionError is a NetworkError subclass, so it is tested before the
            // NetworkError branch further down. Otherwise it would get that branch's message.
            toast = Toast.makeText(brochures.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError)
        {
            toast = Toast.makeText(brochures.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError)
        {
            toast = Toast.makeText(brochures.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        }
        else if (error instanceof NetworkError)
        {
            toast = Toast.makeText(brochures.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        }
        else if (error instanceof ParseError)
        {
            toast = Toast.makeText(brochures.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        }
        else{
            // Any other VolleyError shows its own message text.
            toast=Toast.makeText(brochures.getApplicationContext(),error.getMessage(), Toast.LENGTH_LONG);    // remaining errors show their own message
        }

        toast.show();

    }
}
