/*
 * Volley error handler for the sub-category request queued by CategorySelectedListener. It
 * replaces that listener's Brochures owner with MainActivity, then shows a long toast chosen by
 * error subclass. Timeouts and missing connections share "Network Error", each other known
 * subclass gets its own text, and any other error shows its own message.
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

class ErrorToastListener2 implements Response.ErrorListener {
  final CategorySelectedListener listener;

  ErrorToastListener2(CategorySelectedListener listener) {
    this.listener = listener;
  }
  
  @Override
  public void onErrorResponse(VolleyError error) {
    // The owner is reached through the listener that queued the request, and it is finished before
    // any toast appears.
    Intent intent = new Intent(this.listener.owner, MainActivity.class);
    this.listener.owner.startActivity(intent);
    this.listener.owner.finish();
    // NoConnectionError extends NetworkError in Volley. Checking it here, ahead of the
    // NetworkError branch, keeps a missing connection on the plain "Network Error" text.
    if (!(error instanceof TimeoutError) && !(error instanceof NoConnectionError)) {
      if ((error instanceof AuthFailureError)) {
        // The application context is used, so the toast can still appear after the owner has
        // finished.
        Toast.makeText(this.listener.owner.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
      } else if ((error instanceof ServerError)) {
        Toast.makeText(this.listener.owner.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG).show();
      } else if ((error instanceof NetworkError)) {
        Toast.makeText(this.listener.owner.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG).show();
      } else if ((error instanceof ParseError)) {
        Toast.makeText(this.listener.owner.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG).show();
      } else {
        Toast.makeText(this.listener.owner.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
      }
    } else {
      Toast.makeText(this.listener.owner.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
    }
  }
}
