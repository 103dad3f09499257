package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

/**
 * Maps each error type to a toast, checked in order; the first matching type wins. Unmatched types
 * show the error's own message.
 */
class LoginErrorHandler
  implements b.a.b.s.a_2
{
  final LoginActivity loginActivity;

  LoginErrorHandler(LoginActivity paramLoginActivity)
  {
    loginActivity = paramLoginActivity;
  }
  
  @Override
  public void a(b.a.b.x paramVolleyError)
  {
    // The first and fourth branches show the same offline message.
    if (((paramVolleyError instanceof b.a.b.w)) || ((paramVolleyError instanceof b.a.b.n))) {
      Toast.makeText(loginActivity, "your internet connection is not working, saving locally. Please sync when Internet is available", 1).show();
    } else if ((paramVolleyError instanceof b.a.b.a_2)) {
      Toast.makeText(loginActivity, "Server AuthFailureError  Error", 1).show();
    } else if ((paramVolleyError instanceof b.a.b.v)) {
      Toast.makeText(loginActivity, "Server   Error", 1).show();
    } else if ((paramVolleyError instanceof b.a.b.l)) {
      Toast.makeText(loginActivity, "your internet connection is not working, saving locally. Please sync when Internet is available", 1).show();
    } else if ((paramVolleyError instanceof b.a.b.o)) {
      Toast.makeText(loginActivity, "ParseError   Error", 1).show();
    } else {
      Toast.makeText(loginActivity, paramVolleyError.getMessage(), 1).show();
    }
    // Runs after every branch, so the progress dialog closes whatever the error type.
    loginActivity.progressDialog.dismiss();
  }
}
