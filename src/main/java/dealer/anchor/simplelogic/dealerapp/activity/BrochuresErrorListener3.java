/*
 * Reacts to a failed Volley request from the Brochures screen: it closes that screen's wait dialog
 * if one is open, then shows a long toast whose text depends on the kind of error.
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

class BrochuresErrorListener3
  implements Response.ErrorListener
{
  final Brochures brochures;

  BrochuresErrorListener3(Brochures paramBrochures)
  {
    brochures = paramBrochures;
  }
  
  @Override
  public void onErrorResponse(VolleyError paramVolleyError)
  {
    // The dialog is dismissed and the field is set to null, so a second error for the same screen
    // finds null and skips the dismiss.
    if (brochures.waitDialog != null)
    {
      brochures.waitDialog.dismiss();
      brochures.waitDialog = null;
    }
    // Order matters: in Volley NoConnectionError is a subclass of NetworkError, so testing
    // NetworkError first would give it the "Network   Error" text instead of "Network Error".
    if (((paramVolleyError instanceof TimeoutError)) || ((paramVolleyError instanceof NoConnectionError))) {
      Toast.makeText(brochures.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
    } else if ((paramVolleyError instanceof AuthFailureError)) {
      Toast.makeText(brochures.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
    } else if ((paramVolleyError instanceof ServerError)) {
      Toast.makeText(brochures.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG).show();
    } else if ((paramVolleyError instanceof NetworkError)) {
      Toast.makeText(brochures.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG).show();
    } else if ((paramVolleyError instanceof ParseError)) {
      Toast.makeText(brochures.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG).show();
    } else {
      // Any other VolleyError subtype falls through to the error's own message.
      Toast.makeText(brochures.getApplicationContext(), paramVolleyError.getMessage(), Toast.LENGTH_LONG).show();
    }
  }
}
