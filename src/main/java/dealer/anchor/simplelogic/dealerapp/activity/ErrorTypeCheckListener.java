/*
 * Volley error listener for Scheme_EarningSummary that only classifies the error by subclass. It
 * shows no message and starts no navigation, whatever the error is.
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

class ErrorTypeCheckListener implements Response.ErrorListener {
  final Scheme_EarningSummary summary;
  
  ErrorTypeCheckListener(Scheme_EarningSummary summary) {
    this.summary = summary;
  }
  
  @Override
  public void onErrorResponse(VolleyError error) {
    // The condition holds only for an error outside the five listed subclasses, such as ParseError
    // or a plain VolleyError. Only in that case is the ParseError test made.
    if (!(error instanceof TimeoutError) && !(error instanceof NoConnectionError) && !(error instanceof AuthFailureError) && !(error instanceof ServerError) && !(error instanceof NetworkError)) {
      boolean isParseError = error instanceof ParseError;
    }
  }
}
