/*
 * Volley error handler for the brochure-category request. It replaces the category screen with
 * MainActivity, then reports the failure in a long toast whose text depends on the error subclass.
 * Timeouts and missing connections share one "Network Error" text, each other known subclass gets
 * its own text, and any other error shows its own message.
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

class BrochureCategoryErrorListener implements Response.ErrorListener {
  final Brochures_Category_View view;

  BrochureCategoryErrorListener(Brochures_Category_View view) {
    this.view = view;
  }
  
  @Override
  public void onErrorResponse(VolleyError error) {
    // Navigation comes before the toast. The toast uses the application context, so it can still
    // appear after finish() ends this activity.
    Intent intent = new Intent(this.view, MainActivity.class);
    this.view.startActivity(intent);
    this.view.finish();
    // In Volley, NoConnectionError extends NetworkError. Testing it here first keeps a missing
    // connection on the plain "Network Error" text rather than the NetworkError branch below.
    if (!(error instanceof TimeoutError) && !(error instanceof NoConnectionError)) {
      if ((error instanceof AuthFailureError)) {
        Toast.makeText(this.view.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
      } else if ((error instanceof ServerError)) {
        Toast.makeText(this.view.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG).show();
      } else if ((error instanceof NetworkError)) {
        Toast.makeText(this.view.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG).show();
      } else if ((error instanceof ParseError)) {
        Toast.makeText(this.view.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG).show();
      } else {
        Toast.makeText(this.view.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
      }
    } else {
      Toast.makeText(this.view.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
    }
  }
}
