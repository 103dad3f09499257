/*
 * Reports a failed Volley request on LoginActivity as a long toast picked by the error's class,
 * then dismisses the activity's progress dialog. Timeouts, missing connections and other network
 * errors share one message about saving locally; auth, server and parse failures get short labels,
 * and anything else shows the error's message.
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

class LoginOtpErrorListener
  implements Response.ErrorListener
{
  final LoginActivity loginActivity;

  LoginOtpErrorListener(LoginActivity paramLoginActivity)
  {
    loginActivity = paramLoginActivity;
  }
  
  @Override
  public void onErrorResponse(VolleyError paramVolleyError)
  {
    // NoConnectionError is tested before NetworkError, its Volley superclass, though both lead to
    // the same text here.
    if (((paramVolleyError instanceof TimeoutError)) || ((paramVolleyError instanceof NoConnectionError))) {
      Toast.makeText(loginActivity, "your internet connection is not working, saving locally. Please sync when Internet is available", Toast.LENGTH_LONG).show();
    } else if ((paramVolleyError instanceof AuthFailureError)) {
      Toast.makeText(loginActivity, "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
    } else if ((paramVolleyError instanceof ServerError)) {
      Toast.makeText(loginActivity, "Server   Error", Toast.LENGTH_LONG).show();
    } else if ((paramVolleyError instanceof NetworkError)) {
      Toast.makeText(loginActivity, "your internet connection is not working, saving locally. Please sync when Internet is available", Toast.LENGTH_LONG).show();
    } else if ((paramVolleyError instanceof ParseError)) {
      Toast.makeText(loginActivity, "ParseError   Error", Toast.LENGTH_LONG).show();
    } else {
      Toast.makeText(loginActivity, paramVolleyError.getMessage(), Toast.LENGTH_LONG).show();
    }
    // Runs after every branch, so the dialog closes whichever toast was shown.
    loginActivity.progressDialog.dismiss();
  }
}
